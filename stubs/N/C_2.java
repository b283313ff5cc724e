/* Stand-in for ViewCompat.setOnApplyWindowInsetsListener (not served here). */
package N;

import android.view.View;

public final class C_2 {
    public static void l(View view, androidx.core.view.OnApplyWindowInsetsListener listener) {
        view.setOnApplyWindowInsetsListener((v, insets) -> listener.onApplyWindowInsets(v, new m0_2(insets)).windowInsets);
        view.requestApplyInsets();
    }
}
