/* Stand-in for WindowInsetsCompat (not served here). */
package N;

import android.view.WindowInsets;

public final class m0_2 {
    public static final m0_2 b = new m0_2(WindowInsets.CONSUMED);
    public final WindowInsets windowInsets;
    public final k0_2 a;

    public m0_2(WindowInsets insets) {
        windowInsets = insets;
        a = new k0_2(insets);
    }
}
