/*
 * Tests AuthActivity under Robolectric against ServerTest's stub server. Each test opens the form
 * with mode and role extras and fills it. It then submits through the button or the keyboard's
 * Done action. Next it waits for the activity to finish, or for submit to be re-enabled, before
 * checking the started screen, the saved role or the error text. Within a test the server keeps
 * the accounts it receives, so some tests register first and then sign in with that account or
 * collide with it.
 */
package om.hiretalent.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


@RunWith(RobolectricTestRunner.class)
public class AuthActivityTest extends ServerTest {
    private static AuthActivity open(String mode, String role) {
        // Both extras are put even when null; a null role reads back as null and so selects
        // seeker.
        Intent intent = new Intent().putExtra("mode", mode).putExtra("role", role);
        return Robolectric.buildActivity(AuthActivity.class, intent).setup().get();
    }

    private static void fill(AuthActivity activity, String email, String password) {
        // The name is filled in every mode; sign-in neither shows nor sends it.
        activity.nameInput.setText("Sara");
        activity.emailInput.setText(email);
        activity.passwordInput.setText(password);
    }

    /**
     * No role extra is passed, so any registration through this helper is as a seeker.
     */
    private static AuthActivity submit(String mode, String email, String password) {
        AuthActivity activity = open(mode, null);
        fill(activity, email, password);
        activity.findViewById(R.id.submit).performClick();
        return activity;
    }

    @Test
    public void employerRegistersWithDoneAndGoesToVerify() throws Exception {
        AuthActivity activity = open("register", "employer");
        assertEquals(View.VISIBLE, activity.companyLayout.getVisibility());
        fill(activity, "boss@acme.example", "secret");
        activity.companyInput.setText("ACME");
        // Done on the password field submits the form just like the submit button.
        activity.passwordInput.onEditorAction(EditorInfo.IME_ACTION_DONE);
        // Finishing marks a successful submit. An employer who has just registered is sent to
        // VerifyActivity with the email, and the employer role is already saved.
        waitFor(activity::isFinishing);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(VerifyActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("boss@acme.example", next.getStringExtra("email"));
        assertEquals("employer", prefs().getString("role", ""));
    }

    @Test
    public void verifiedUserSignsInToMain() throws Exception {
        AuthActivity register = submit("register", "sara@example.com", "secret");
        waitFor(register::isFinishing);
        // Marking the address verified on the stub server lets the sign-in that follows reach
        // MainActivity.
        server.verify("sara@example.com");

        AuthActivity login = submit("signin", "sara@example.com", "secret");
        waitFor(login::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void emptyFieldsAndServerErrorsShowAMessage() throws Exception {
        AuthActivity activity = open("signin", null);
        activity.findViewById(R.id.submit).performClick();
        // The blank-field check runs before any request, so the message can be read without
        // waiting.
        assertEquals(activity.getString(R.string.err_required), activity.errorText.getText().toString());

        fill(activity, "nobody@example.com", "wrong");
        activity.findViewById(R.id.submit).performClick();
        // The wrong password reaches the server, and its error text is shown as received.
        waitFor(() -> activity.submitButton.isEnabled());
        assertEquals("Wrong email or password", activity.errorText.getText().toString());

        // With the server stopped the request cannot connect, so err_network is shown and no
        // screen is started.
        server.stop();
        activity.findViewById(R.id.submit).performClick();
        waitFor(() -> activity.submitButton.isEnabled());
        assertEquals(activity.getString(R.string.err_network), activity.errorText.getText().toString());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void existingAccountSwitchesToTheRegisterTab() throws Exception {
        AuthActivity first = submit("register", "taken@example.com", "secret");
        waitFor(first::isFinishing);

        AuthActivity activity = submit("register", "taken@example.com", "secret");
        // The user flips to sign-in while the request runs: queued behind its start, ahead of its reply.
        new android.os.Handler(android.os.Looper.getMainLooper()).post(activity.findViewById(R.id.switchMode)::performClick);
        // The reply arrives after the posted flip to sign-in. The assertions show the form ends on
        // the register tab with the server's duplicate-account message.
        waitFor(() -> activity.submitButton.isEnabled());
        assertEquals(R.id.tabRegister, activity.modeToggle.getCheckedButtonId());
        assertTrue(activity.isRegister);
        assertEquals("An account with this email already exists", activity.errorText.getText().toString());
    }

    @Test
    public void forgotAndTermsOpenTheSite() {
        AuthActivity activity = open("signin", null);
        // Both links start MainActivity at once with the path in "url", so the intent can be read
        // right after each click.
        activity.findViewById(R.id.forgot).performClick();
        Intent forgot = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), forgot.getComponent().getClassName());
        assertEquals("/forgot", forgot.getStringExtra("url"));
        activity.findViewById(R.id.terms).performClick();
        assertEquals("/terms", shadowOf(activity).getNextStartedActivity().getStringExtra("url"));
    }
}
