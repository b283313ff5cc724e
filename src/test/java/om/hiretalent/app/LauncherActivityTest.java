/*
 * Checks where LauncherActivity routes. Each test prepares preferences or a session cookie, builds
 * the launcher, asserts it is finishing at once, and reads the intent it started. A new install
 * and an onboarded user both reach onboarding and differ only in the "last" extra. The "entered"
 * flag or an "ht_user" cookie each lead to main.
 */
package om.hiretalent.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.CookieManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {
    private static Intent route() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        assertTrue(launcher.isFinishing());
        return shadowOf(launcher).getNextStartedActivity();
    }

    @Test
    public void newInstallOpensOnboardingAtTheStart() {
        Intent next = route();
        assertEquals(OnboardingActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(next.getBooleanExtra("last", false));
    }

    @Test
    public void onboardedUserOpensTheLastSlide() {
        // commit writes synchronously, so the flag is stored before the launcher reads it.
        ServerTest.prefs().edit().putBoolean("onboarded", true).commit();
        Intent next = route();
        assertEquals(OnboardingActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("last", false));
    }

    @Test
    public void enteredFlagOrSessionCookieOpensMain() {
        ServerTest.prefs().edit().putBoolean("entered", true).commit();
        assertEquals(MainActivity.class.getName(), route().getComponent().getClassName());
        // Clearing the preferences makes the second route depend on the cookie alone.
        ServerTest.prefs().edit().clear().commit();
        CookieManager.getInstance().setCookie("https://workfinder.example", "ht_user=abc");
        assertEquals(MainActivity.class.getName(), route().getComponent().getClassName());
        // The cookie is removed afterwards, so later routing sees no session.
        CookieManager.getInstance().removeAllCookies(null);
    }
}
