/* Stand-in for NavigationBarView.OnItemSelectedListener (not served here). */
package e1;

import android.view.MenuItem;

public interface h_2 {
    boolean onNavigationItemSelected(MenuItem item);
}
