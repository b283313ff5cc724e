/* Stand-in for ViewCompat's view map (not served here). */
package N;

import java.util.WeakHashMap;

public final class L_2 {
    public static final WeakHashMap a = new WeakHashMap();
}
