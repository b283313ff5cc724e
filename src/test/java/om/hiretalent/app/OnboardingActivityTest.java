/*
 * Drives OnboardingActivity's pager buttons and its back handling under Robolectric, checking
 * which activity each action starts and the ht preference flags it sets. It needs no local server,
 * but it reads preferences through ServerTest's static helper.
 */
package om.hiretalent.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OnboardingActivityTest {
    @Test
    public void nextSkipAndTheLastPageActions() {
        OnboardingActivity activity = Robolectric.buildActivity(OnboardingActivity.class).setup().get();
        activity.findViewById(R.id.next).performClick();
        assertEquals(1, activity.pager.getCurrentItem());
        activity.findViewById(R.id.skip).performClick();
        // Skip jumps to the last page whatever the page count, which is why the register and guest
        // buttons are clicked next.
        assertEquals(activity.pages.size() - 1, activity.pager.getCurrentItem());

        activity.findViewById(R.id.register).performClick();
        Intent auth = shadowOf(activity).getNextStartedActivity();
        assertEquals(AuthActivity.class.getName(), auth.getComponent().getClassName());
        assertEquals("register", auth.getStringExtra("mode"));
        assertTrue(ServerTest.prefs().getBoolean("onboarded", false));

        activity.findViewById(R.id.guest).performClick();
        // Guest opens MainActivity directly, marks the entered flag and finishes onboarding.
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(ServerTest.prefs().getBoolean("entered", false));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backStepsAPageThenCloses() {
        OnboardingActivity activity = Robolectric.buildActivity(OnboardingActivity.class).setup().get();
        activity.pager.setCurrentItem(1, false);
        // On page 1, back steps to page 0 instead of leaving; only on page 0 does a second back
        // finish the activity.
        activity.onBackPressed();
        assertEquals(0, activity.pager.getCurrentItem());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
