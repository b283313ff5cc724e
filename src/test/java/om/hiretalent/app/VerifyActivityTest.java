/*
 * Exercises VerifyActivity against the local server. An account that is registered but not yet
 * verified first sees the not-verified and code-resent messages. Once the server marks it
 * verified, pausing and resuming the screen moves on to MainActivity at /account. A second test
 * covers the signed-out path: there resend fails with the generic error, while the email and
 * continue buttons still start their activities.
 */
package om.hiretalent.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import app.main.ApiRequest;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class VerifyActivityTest extends ServerTest {
    @Test
    public void checkResendAndAutoCheckOnResume() throws Exception {
        // Registering through ApiRequest first makes the account exist on the server, still
        // unverified, before the screen opens for that email.
        new ApiRequest("/api/app/register", "POST",
                new JSONObject().put("email", "new@example.com").put("password", "pw").put("role", "seeker")).execute();
        ActivityController<VerifyActivity> controller =
                Robolectric.buildActivity(VerifyActivity.class, new Intent().putExtra("email", "new@example.com")).setup();
        VerifyActivity activity = controller.get();
        // The full 200-round pump lets any request made on start answer; the message must still be
        // hidden afterwards.
        waitFor(() -> false);
        assertEquals(View.GONE, activity.msg.getVisibility());

        activity.findViewById(R.id.check).performClick();
        waitFor(() -> activity.msg.getVisibility() == View.VISIBLE);
        assertEquals(activity.getString(R.string.err_not_verified), activity.msg.getText().toString());

        activity.findViewById(R.id.resend).performClick();
        waitFor(() -> activity.msg.getText().toString().equals(activity.getString(R.string.code_resent)));
        assertEquals(activity.getString(R.string.code_resent), activity.msg.getText().toString());
        // Neither a failed check nor a resend may leave the screen.
        assertNull(shadowOf(activity).getNextStartedActivity());

        server.verify("new@example.com");
        // Only the server-side verification and a pause and resume happen here; check is not
        // tapped again, so the resume itself must run the check.
        controller.pause().resume();
        waitFor(activity::isFinishing);
        Intent main = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("/account", main.getStringExtra("url"));
    }

    @Test
    public void openEmailResendSignedOutAndContinue() throws Exception {
        VerifyActivity activity = Robolectric.buildActivity(VerifyActivity.class).setup().get();
        // Without an email extra or an earlier registration, resend gets the generic error.
        activity.findViewById(R.id.resend).performClick();
        waitFor(() -> activity.msg.getVisibility() == View.VISIBLE);
        assertEquals(activity.getString(R.string.err_generic), activity.msg.getText().toString());
        activity.findViewById(R.id.openEmail).performClick();
        // The email app is reached through the intent's selector, whose first category must be
        // APP_EMAIL.
        assertEquals(Intent.CATEGORY_APP_EMAIL, shadowOf(activity).getNextStartedActivity().getSelector().getCategories().iterator().next());
        activity.findViewById(R.id.continueButton).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
