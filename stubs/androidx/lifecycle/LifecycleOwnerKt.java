/* Stand-in for androidx.lifecycle.LifecycleOwnerKt (not served here). */
package androidx.lifecycle;

import kotlinx.coroutines.CoroutineScope;

public final class LifecycleOwnerKt {
    public static CoroutineScope getLifecycleScope(androidx.appcompat.app.AppCompatActivity owner) {
        return owner.scope;
    }
}
