/* Stand-in for NavigationBarView.OnItemReselectedListener (not served here). */
package e1;

import android.view.MenuItem;

public interface i_2 {
    void onNavigationItemReselected(MenuItem item);
}
