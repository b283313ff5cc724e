/* Stand-in for SwipeRefreshLayout.OnChildScrollUpCallback (not served here). */
package r0;

import android.view.View;

public interface i_2 {
    boolean canChildScrollUp(androidx.swiperefreshlayout.widget.SwipeRefreshLayout parent, View child);
}
