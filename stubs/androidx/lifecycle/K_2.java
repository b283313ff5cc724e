/* Stand-in for lifecycleScope's accessor (not served here). */
package androidx.lifecycle;

import kotlinx.coroutines.CoroutineScope;

public final class K_2 {
    public static CoroutineScope e(i.i_2 owner) {
        return owner.scope;
    }
}
