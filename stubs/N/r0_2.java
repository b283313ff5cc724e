/* Stand-in for a per-API WindowInsetsControllerCompat (not served here). */
package N;

import android.view.Window;

public class r0_2 extends q0_2 {
    public r0_2(Window window, k1.e_2 view) {
        super(window, view);
    }
}
