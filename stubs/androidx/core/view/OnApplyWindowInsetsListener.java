/* Stand-in for OnApplyWindowInsetsListener (not served here). */
package androidx.core.view;

import android.view.View;

public interface OnApplyWindowInsetsListener {
    N.m0_2 onApplyWindowInsets(View view, N.m0_2 insets);
}
