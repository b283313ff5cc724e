/* Stand-in for WindowInsetsControllerCompat (not served here): light bars through the window's insets controller. */
package N;

import android.view.Window;
import android.view.WindowInsetsController;

public class n0_2 extends y0.F_2 {
    private final Window window;

    /**
     * The view argument is ignored here; the library uses it for the soft keyboard controller.
     */
    public n0_2(Window window, k1.e_2 view) {
        this.window = window;
    }

    private void light(int flag, boolean on) {
        WindowInsetsController c = window.getInsetsController();
        if (c != null) c.setSystemBarsAppearance(on ? flag : 0, flag);
    }

    @Override
    public void b0(boolean light) {
        light(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, light);
    }

    @Override
    public void a0(boolean light) {
        light(WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS, light);
    }
}
