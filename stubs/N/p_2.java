/* Stand-in for OnApplyWindowInsetsListener (not served here). */
package N;

import android.view.View;

public interface p_2 {
    m0_2 e(View view, m0_2 insets);
}
