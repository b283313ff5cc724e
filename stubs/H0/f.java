/* Stand-in for EdgeToEdge's per-API implementations and small Material helpers (not served here). */
package H0;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class f {
    /**
     * Unlike the library's edge-to-edge setup, this ignores both scrims and dark flags, so bar
     * colours and icon appearance aren't applied.
     */
    public void O(c.G_2 statusScrim, c.G_2 navScrim, Window window, View decorView, boolean darkStatus, boolean darkNav) {
        N(window, false);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);
    }

    public void c(Window window) {
        window.getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }

    public static void N(Window window, boolean decorFits) {
        window.setDecorFitsSystemWindows(decorFits);
    }

    public static int s(Context context, TypedArray array, int index, int defValue) {
        return array.getDimensionPixelSize(index, defValue);
    }
}
