/* Stand-in for a small activity helper (not served here): closes the screen. */
package common;

import android.app.Activity;

public final class ActivityUtils {
    public static void close(Activity activity) {
        activity.finish();
    }
}
