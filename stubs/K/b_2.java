/* Stand-in for the splash screen installer (not served here); the app has no splash theme, so install does nothing. */
package K;

import android.app.Activity;

public class b_2 {
    public final Activity activity;

    public b_2(Activity activity) {
        this.activity = activity;
    }

    public void u() {
    }
}
