/* Stand-in for WindowInsetsCompat's implementation (not served here); types are WindowInsets.Type masks. */
package N;

import android.graphics.Insets;
import android.view.WindowInsets;

public final class k0_2 {
    private final WindowInsets insets;

    public k0_2(WindowInsets insets) {
        this.insets = insets;
    }

    public E.d_2 f(int type) {
        Insets i = insets.getInsets(type);
        return new E.d_2(i.left, i.top, i.right, i.bottom);
    }

    public boolean o(int type) {
        return insets.isVisible(type);
    }
}
