/*
 * Tests MainActivity under Robolectric with ServerTest's stub server. It covers the start URL and
 * config-driven bottom navigation, and how role and session change the tabs. It also covers Arabic
 * paths and the language switch, link routing, the offline view, back navigation, the sign-in flow
 * that saves the user and asks about notifications, the file chooser and downloads. Most tests
 * build the activity from an intent, then call the WebView's clients directly through Robolectric
 * shadows rather than through page content.
 */
package om.hiretalent.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.LocaleList;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatDelegate;

import app.main.ApiRequest;

import java.util.Map;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends ServerTest {
    private static MainActivity open(Intent intent) {
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    /**
     * A main-frame, user-gesture GET with no headers, which is enough for shouldOverrideUrlLoading
     * and onReceivedError.
     */
    private static WebResourceRequest request(String url) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Map.of(); }
        };
    }

    /**
     * Returns the client's verdict: false lets the WebView load the URL itself, and true means the
     * activity handled it instead.
     */
    private static boolean open(MainActivity activity, String url) {
        return shadowOf(activity.web).getWebViewClient().shouldOverrideUrlLoading(activity.web, request(url));
    }

    /**
     * Application locales outlive a single test, so an Arabic setting is cleared after each test.
     */
    @After
    public void resetLanguage() {
        AppCompatDelegate.setApplicationLocales(new I.g_2(LocaleList.getEmptyLocaleList()));
    }

    @Test
    public void startsAtTheRootWithNavFromTheFetchedConfig() throws Exception {
        MainActivity activity = open(new Intent());
        // With no "url" extra, the site root loads.
        assertEquals("https://workfinder.example/", shadowOf(activity.web).getLastLoadedUrl());
        // The AI item appears only once the startup config fetch has been cached and the
        // navigation rebuilt, so the test waits for it.
        waitFor(() -> activity.bottomNavigation.getMenu().findItem(activity.ID_AI) != null);
        assertTrue(new JSONObject(prefs().getString("cfg", "")).getBoolean("ai"));
        assertNotNull(activity.bottomNavigation.getMenu().findItem(activity.ID_AI));
        // With no saved role the floating post button is visible; the employer test shows it
        // hidden.
        assertEquals(View.VISIBLE, activity.postButton.getVisibility());
        // There is no session cookie, so the account tab is titled sign in.
        assertEquals(activity.getString(R.string.nav_sign_in), activity.bottomNavigation.getMenu().findItem(activity.ID_ACCOUNT).getTitle());

        // Tapping a tab or the post button loads its site path in the WebView.
        activity.bottomNavigation.findViewById(activity.ID_JOBS).performClick();
        assertEquals("https://workfinder.example/jobs", shadowOf(activity.web).getLastLoadedUrl());
        activity.postButton.performClick();
        assertEquals("https://workfinder.example/post-a-job", shadowOf(activity.web).getLastLoadedUrl());
    }

    @Test
    public void employerGetsThePostTabAndASessionTheAccountTab() {
        // The config and role are stored before opening, so the first navigation build uses them.
        // As an employer the post tab replaces the floating button, and the AI item is absent even
        // though "ai" is true.
        prefs().edit().putString("cfg", "{\"ai\":true}").putString("role", "employer").commit();
        // An "ht_user" cookie counts as a session, so the account tab is titled account.
        android.webkit.CookieManager.getInstance().setCookie("https://workfinder.example", "ht_user=x");
        MainActivity activity = open(new Intent());
        assertNotNull(activity.bottomNavigation.getMenu().findItem(activity.ID_POST));
        assertEquals(null, activity.bottomNavigation.getMenu().findItem(activity.ID_AI));
        assertEquals(View.GONE, activity.postButton.getVisibility());
        assertEquals(activity.getString(R.string.nav_account), activity.bottomNavigation.getMenu().findItem(activity.ID_ACCOUNT).getTitle());
    }

    @Test
    public void arabicPrefixesSitePathsAndTheSwitchGoesBack() {
        AppCompatDelegate.setApplicationLocales(new I.g_2(LocaleList.forLanguageTags("ar")));
        MainActivity activity = open(new Intent().putExtra("url", "/jobs?q=1"));
        // The /ar segment is inserted before the path, and the query string is kept unchanged.
        assertEquals("https://workfinder.example/ar/jobs?q=1", shadowOf(activity.web).getLastLoadedUrl());
        // Clicking this view switches the language to English and stores the current page without
        // /ar in pendingUrl.
        activity.findViewById(R.id.close).performClick();
        assertEquals("en", AppCompatDelegate.getApplicationLocales().b(0).getLanguage());
        assertEquals("https://workfinder.example/jobs?q=1", MainActivity.pendingUrl);
    }

    @Test
    public void siteLinksStayAndOthersLeave() {
        MainActivity activity = open(new Intent());
        // Site pages and the payment checkout host both load inside the WebView.
        assertFalse(open(activity, "https://workfinder.example/jobs/5"));
        assertFalse(open(activity, "https://checkout.thawani.om/pay"));

        // Register links open AuthActivity instead, ignoring the /ar prefix. The query's role and
        // next become extras, and mode is "register".
        assertTrue(open(activity, "https://workfinder.example/ar/register?role=employer&next=/jobs"));
        Intent auth = shadowOf(activity).getNextStartedActivity();
        assertEquals(AuthActivity.class.getName(), auth.getComponent().getClassName());
        assertEquals("register", auth.getStringExtra("mode"));
        assertEquals("employer", auth.getStringExtra("role"));
        assertEquals("/jobs", auth.getStringExtra("next"));

        // A link to any other host is handed to ACTION_VIEW with the same URL.
        assertTrue(open(activity, "https://maps.example/place"));
        Intent external = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, external.getAction());
        assertEquals("https://maps.example/place", external.getDataString());

        // An intent: URL naming a package is started with CATEGORY_BROWSABLE added. One with no
        // target starts nothing, but the link is still consumed.
        assertTrue(open(activity, "intent://scan/#Intent;scheme=zxing;package=com.scanner.example;end"));
        assertTrue(shadowOf(activity).getNextStartedActivity().hasCategory(Intent.CATEGORY_BROWSABLE));
        assertTrue(open(activity, "intent:#Intent;i.n=x;end"));
        assertNull(shadowOf(activity).getNextStartedActivity());

        // checkActivities(true) makes startActivity fail when no activity matches, so tel: cannot
        // be opened and the no_app_for_link toast is shown.
        shadowOf((Application) RuntimeEnvironment.getApplication()).checkActivities(true);
        assertTrue(open(activity, "tel:123"));
        assertEquals(activity.getString(R.string.no_app_for_link), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void offlineViewRetriesAndBackWalksTheHistory() {
        MainActivity activity = open(new Intent());
        WebViewClient client = shadowOf(activity.web).getWebViewClient();
        // A main-frame load error shows the offline view, and Retry hides it again.
        client.onReceivedError(activity.web, request("https://workfinder.example/"), null);
        assertEquals(View.VISIBLE, activity.offlineView.getVisibility());
        activity.findViewById(R.id.retry).performClick();
        assertEquals(View.GONE, activity.offlineView.getVisibility());

        // With history, back calls goBack exactly once and keeps the activity. Without history,
        // the same press finishes it.
        shadowOf(activity.web).setCanGoBack(true);
        activity.onBackPressed();
        assertEquals(1, shadowOf(activity.web).getGoBackInvocations());
        assertFalse(activity.isFinishing());
        shadowOf(activity.web).setCanGoBack(false);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void signInOnThePageSavesTheUserAndAsksForNotifications() throws Exception {
        MainActivity activity = open(new Intent());
        // The condition never holds, so this only lets pending startup work run before the account
        // is created.
        waitFor(() -> false);
        // The employer account is created through ApiRequest, outside the page, so the user lookup
        // after onPageFinished returns an employer.
        new ApiRequest("/api/app/register", "POST", new JSONObject().put("email", "e@acme.example").put("password", "pw")
                .put("role", "employer").put("company", "ACME")).execute();
        server.addNotif("New job", "Driver", "/jobs/1");
        // A finished page load starts the session check that saves the role and rebuilds the
        // navigation.
        shadowOf(activity.web).getWebViewClient().onPageFinished(activity.web, "https://workfinder.example/");
        waitFor(() -> prefs().getString("role", "").equals("employer"));
        assertEquals("employer", prefs().getString("role", ""));
        assertEquals(activity.getString(R.string.nav_account), activity.bottomNavigation.getMenu().findItem(activity.ID_ACCOUNT).getTitle());

        // The positive button of the dialog shown after sign-in leads to the POST_NOTIFICATIONS
        // request.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(2131689656), shadowOf(dialog).getTitle());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> shadowOf(activity).getLastRequestedPermission() != null);
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        // Robolectric does not grant a permission when it is requested, so the test grants it and
        // delivers the result itself.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        activity.onRequestPermissionsResult(shadowOf(activity).getLastRequestedPermission().requestCode,
                new String[] {Manifest.permission.POST_NOTIFICATIONS}, new int[] {PackageManager.PERMISSION_GRANTED});
        waitFor(() -> prefs().getLong("notif_since", 0L) == 1L);
        assertEquals(1L, prefs().getLong("notif_since", 0L));
    }

    @Test
    public void fileChooserOpensAPickerAndDownloadsGoToTheManager() {
        MainActivity activity = open(new Intent());
        WebChromeClient.FileChooserParams params = new WebChromeClient.FileChooserParams() {
            public int getMode() { return MODE_OPEN; }
            public String[] getAcceptTypes() { return new String[] {"application/pdf"}; }
            public boolean isCaptureEnabled() { return false; }
            public CharSequence getTitle() { return null; }
            public String getFilenameHint() { return null; }
            public Intent createIntent() { return new Intent(Intent.ACTION_GET_CONTENT).setType("application/pdf"); }
        };
        // Returning true means the chooser callback was taken and a picker was started with the
        // GET_CONTENT action.
        assertTrue(shadowOf(activity.web).getWebChromeClient().onShowFileChooser(activity.web, uris -> { }, params));
        Intent picker = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());

        DownloadListener downloads = shadowOf(activity.web).getDownloadListener();
        // One onDownloadStart enqueues exactly one request with the system DownloadManager, rather
        // than falling back to an external app.
        downloads.onDownloadStart("https://workfinder.example/files/cv.pdf", "UA", "attachment; filename=cv.pdf", "application/pdf", 10L);
        DownloadManager manager = activity.getSystemService(DownloadManager.class);
        assertEquals(1, shadowOf(manager).getRequestCount());
    }
}
