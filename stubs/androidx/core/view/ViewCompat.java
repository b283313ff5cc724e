/* Stand-in for ViewCompat (not served here): window insets listeners. */
package androidx.core.view;

import android.view.View;

public final class ViewCompat {
    public static void setOnApplyWindowInsetsListener(View view, OnApplyWindowInsetsListener listener) {
        view.setOnApplyWindowInsetsListener((v, insets) -> listener.onApplyWindowInsets(v, new N.m0_2(insets)).windowInsets);
        view.requestApplyInsets();
    }
}
