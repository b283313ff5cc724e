/*
 * Restarts the local server with update settings, starts MainActivity, and checks the update
 * dialog it raises. With min_code=3 the update is forced, with only code=3 it is optional and
 * offers a later button, and with code=2 no dialog appears. check() builds the activity and polls
 * until a dialog shows; the activity field keeps the instance so started intents can be read.
 */
package om.hiretalent.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest extends ServerTest {
    private MainActivity activity;

    private AlertDialog check() throws Exception {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // When no dialog ever appears, this runs all 200 polls of 25 ms, about five seconds,
        // before returning null.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void higherMinimumForcesTheUpdateAndUpdateNowOpensTheLink() throws Exception {
        restart("code=3", "min_code=3", "name=1.0.2", "notes_en=Faster search", "url=/download/v3.apk");
        AlertDialog dialog = check();
        assertFalse(shadowOf(dialog).isCancelable());
        // A hidden neutral button together with a non-cancelable dialog leaves no way to postpone
        // the forced update.
        assertEquals(View.GONE, dialog.getButton(AlertDialog.BUTTON_NEUTRAL).getVisibility());
        String message = shadowOf(dialog).getMessage().toString();
        assertTrue(message.contains("1.0.2") && message.contains("Faster search"));
        assertTrue(message.endsWith(dialog.getContext().getString(R.string.update_forced_msg)));

        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // A condition that never holds makes waitFor pump the looper for its full run, so the work
        // started by the click can finish.
        waitFor(() -> false);
        Intent store = shadowOf(activity).getNextStartedActivity();
        // The configured relative url ends up under workfinder.example, not under the local
        // api.base address.
        assertEquals("https://workfinder.example/download/v3.apk", store.getDataString());
    }

    @Test
    public void newerVersionIsOptionalWithDaysLeft() throws Exception {
        restart("code=3", "grace_days=5");
        AlertDialog dialog = check();
        assertTrue(shadowOf(dialog).isCancelable());
        assertEquals(dialog.getContext().getString(R.string.update_later), dialog.getButton(AlertDialog.BUTTON_NEUTRAL).getText().toString());
        // The grace_days value of 5 must be formatted into update_days_msg at the end of the
        // message.
        assertTrue(shadowOf(dialog).getMessage().toString().endsWith(dialog.getContext().getString(R.string.update_days_msg, 5)));
    }

    @Test
    public void currentVersionShowsNothing() throws Exception {
        restart("code=2");
        check();
        // Even though no dialog appears, the fetched config is cached under cfg, which shows the
        // check did reach the server.
        assertFalse(prefs().getString("cfg", "").isEmpty());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
