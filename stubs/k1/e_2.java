/* Stand-in for SoftwareKeyboardControllerCompat (not served here). */
package k1;

import android.view.View;

public final class e_2 {
    public final View view;

    public e_2(View view, int kind) {
        this.view = view;
    }
}
