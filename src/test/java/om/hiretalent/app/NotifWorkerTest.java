/*
 * Runs NotifWorker against the local test server in two ways, once as the app schedules it and
 * once by hand through run(), and checks the notifications it posts and the notif_since cursor
 * kept in the ht preferences. ServerTest gives each test a fresh server and the waitFor polling.
 * The application and its NotificationManager are held in fields so the tests can read the posted
 * notifications.
 */
package om.hiretalent.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.os.Looper;

import androidx.work.WorkerParameters;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NotifWorkerTest extends ServerTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final NotificationManager manager = app.getSystemService(NotificationManager.class);

    @Before
    public void allowNotifications() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
    }

    /**
     * startWork returns before the result exists, so the main looper is pumped until getResult is
     * set; ok is false when the request fails, as the last test shows.
     */
    private boolean run() throws Exception {
        NotifWorker worker = new NotifWorker(app, new WorkerParameters("test"));
        worker.startWork();
        waitFor(() -> worker.getResult() != null);
        return worker.getResult().ok;
    }

    @Test
    public void appSchedulesPollingThatPostsNewItems() throws Exception {
        restart("Welcome");
        assertEquals(NotifWorker.CHANNEL, manager.getNotificationChannel(NotifWorker.CHANNEL).getId());
        // The first scheduled poll sets the cursor to 1 while posting nothing, which the size
        // check on the next line confirms.
        waitFor(() -> prefs().getLong("notif_since", 0L) == 1L);
        assertEquals(0, shadowOf(manager).size());

        server.addNotif("New job", "Driver wanted", "/jobs/7");
        // Advancing the main looper by 15 minutes lets the scheduled periodic run fetch the item
        // just added.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(15));
        waitFor(() -> shadowOf(manager).size() == 1);
        Notification posted = shadowOf(manager).getNotification(2);
        assertEquals("New job", posted.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("/jobs/7", shadowOf(posted.contentIntent).getSavedIntent().getStringExtra("url"));
        assertEquals(MainActivity.class.getName(), shadowOf(posted.contentIntent).getSavedIntent().getComponent().getClassName());
        assertEquals(2L, prefs().getLong("notif_since", 0L));
    }

    @Test
    public void aFullPageMovesTheCursorOnlyToItsLastItem() throws Exception {
        for (int i = 1; i <= 13; i++) server.addNotif("Job " + i, "", "/jobs/" + i);
        prefs().edit().putLong("notif_since", 1L).commit();
        assertTrue(run());
        // From cursor 1, items 2 to 13 are newer, but the first run stops at 11, the last item of
        // its page. The second run then picks up 12 and 13, so twelve notifications are posted
        // across both runs.
        assertEquals(11L, prefs().getLong("notif_since", 0L));
        assertTrue(run());
        assertEquals(13L, prefs().getLong("notif_since", 0L));
        assertEquals(12, shadowOf(manager).size());
    }

    @Test
    public void aFailedRequestKeepsTheCursor() throws Exception {
        prefs().edit().putLong("notif_since", 4L).commit();
        server.stop();
        // With the server stopped the request fails, so run reports false and the cursor stays at
        // 4 for the next attempt.
        assertFalse(run());
        assertEquals(4L, prefs().getLong("notif_since", 0L));
    }
}
