/* Stand-in for a per-API WindowInsetsControllerCompat (not served here). */
package N;

import android.view.Window;

public class o0_2 extends n0_2 {
    public o0_2(Window window, k1.e_2 view) {
        super(window, view);
    }
}
