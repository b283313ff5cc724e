/* Stand-in for the API 26 notification channel helper (not served here); the channel id is NotifWorker.CHANNEL. */
package C0;

import android.app.NotificationChannel;
import android.app.NotificationManager;

public final class d_2 {
    /** Class-verification hook of the API 26 helper; there is nothing to prepare here. */
    public static void e() {
    }

    public static NotificationChannel b(CharSequence name) {
        return new NotificationChannel(om.hiretalent.app.NotifWorker.CHANNEL, name, NotificationManager.IMPORTANCE_HIGH);
    }
}
