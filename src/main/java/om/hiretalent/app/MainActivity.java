/*
 * Hosts the site in a WebView beside a bottom navigation bar, pull-to-refresh, a progress bar and
 * an offline view. onCreate sets up the window, views and WebView and builds the menu. It then
 * chooses what to load: pendingUrl first, then restored WebView state, then the intent's "url"
 * extra or the root path. Site paths go through loadPath, which adds the host and, for "ar", a
 * "/ar" prefix; other URLs go to external apps. buildNavMenu picks the center tab from a stored
 * "ai" flag and the role, and selectNavItem maps a page URL back to a tab.
 */
package om.hiretalent.app;

import D0.o_2;

import H0.f;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.main.AnimationController;
import app.main.BackNavigationCallback;
import app.main.DownloadHandler;
import app.main.MainActivityCallbacks;
import app.main.MainChromeClient;
import app.main.MainNavClickHandler;
import app.main.MainWebViewClient;
import app.main.NotifScheduler;
import app.main.StartupJob;

import c.G_2;
import c.p_2;
import c.q_2;
import c.r_2;
import c.s_2;
import c.t_2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import java.util.Locale;
import java.util.regex.Pattern;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import org.json.JSONObject;


public final class MainActivity extends AppCompatActivity {
  /** URL to open on the next onCreate; consumed once. */
  public static String pendingUrl;

  public WebView web;
  public BottomNavigationView bottomNavigation;
  public SwipeRefreshLayout swipeRefresh;
  public LinearProgressIndicator progress;
  public View offlineView;
  public View postButton;
  public AnimationController updater;
  public data.PrefsHolder prefs;
  public ValueCallback fileCallback;
  public boolean loadFailed;
  /** True while the nav selection is set from code. */
  public boolean navSyncing;
  public long timestamp;
  public boolean loggedIn;
  public final ActivityResultLauncher resultLauncher;
  public final ActivityResultLauncher requestLauncher;
  /**
   * Menu item ids; buildNavMenu adds items with them and selectNavItem finds items by them, so
   * both must use the same values.
   */
  public final int ID_HOME;
  public final int ID_JOBS;
  public final int ID_AI;
  public final int ID_POST;
  public final int ID_SAVED;
  public final int ID_ACCOUNT;

  public MainActivity() {
    ActivityResultContract contract = new ActivityResultContracts.StartActivityForResult();
    resultLauncher = registerForActivityResult(contract, new MainActivityCallbacks(this, 4));
    ActivityResultContract requestContract = new ActivityResultContracts.RequestPermission();
    requestLauncher = registerForActivityResult(requestContract, new MainActivityCallbacks(this, 5));
    ID_HOME = 1;
    ID_JOBS = 2;
    ID_AI = 3;
    ID_POST = 4;
    ID_SAVED = 5;
    ID_ACCOUNT = 6;
  }

  @Override public final void onCreate(Bundle savedInstanceState) {
    // Edge-to-edge system bars, per API level.
    G_2 lightScrim = new G_2();
    G_2 darkScrim = new G_2();
    View decorView = getWindow().getDecorView();
    int sdk = Build.VERSION.SDK_INT;
    f edgeToEdge;
    // Picks the window setup variant for the device's API level, checking 30, 29, 28 and 26 in
    // descending order, with a fallback below 26.
    if (sdk >= 30) {
      edgeToEdge = new t_2();
    } else if (sdk >= 29) {
      edgeToEdge = new s_2();
    } else if (sdk >= 28) {
      edgeToEdge = new r_2();
    } else if (sdk >= 26) {
      edgeToEdge = new q_2();
    } else {
      edgeToEdge = new p_2();
    }
    Window window = getWindow();
    edgeToEdge.O(lightScrim, darkScrim, window, decorView, false, false);
    edgeToEdge.c(getWindow());
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_main);

    prefs = new data.PrefsHolder(this);
    web = (WebView) findViewById(R.id.web);bottomNavigation = (BottomNavigationView) findViewById(R.id.nav);swipeRefresh = (SwipeRefreshLayout) findViewById(R.id.swipe);progress = (LinearProgressIndicator) findViewById(R.id.progress);
    offlineView = findViewById(R.id.offline);
    postButton = findViewById(R.id.post);updater = new AnimationController(this);
    // Window insets listener.
    View insetsView = findViewById(R.id.root);
    MainActivityCallbacks insetsListener = new MainActivityCallbacks(this, 0);
    ViewCompat.setOnApplyWindowInsetsListener(insetsView, insetsListener);

    // Brand title: colored middle part, smaller suffix.
    SpannableStringBuilder title = new SpannableStringBuilder("WorkFinder.co");
    // Span offsets cover the 13-character title: characters 4 to 9 take the first color, and the
    // last three take the second color at 72% size.
    title.setSpan(
        new ForegroundColorSpan(getColor(R.color.accent)), 4, 10,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    title.setSpan(
        new ForegroundColorSpan(getColor(R.color.brand_suffix)), 10, 13,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    title.setSpan(
        new RelativeSizeSpan(0.72f), 10, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    ((TextView) findViewById(R.id.brand)).setText(title);

    // Top bar actions.
    findViewById(R.id.logo).setOnClickListener(new MainNavClickHandler(this, 0));
    postButton.setOnClickListener(new MainNavClickHandler(this, 1));
    findViewById(R.id.close).setOnClickListener(new MainNavClickHandler(this, 2));
    findViewById(R.id.retry).setOnClickListener(new MainNavClickHandler(this, 3));swipeRefresh.setColorSchemeColors(getColor(R.color.accent));
    swipeRefresh.setOnChildScrollUpCallback(new MainActivityCallbacks(this, 2));
    swipeRefresh.setOnRefreshListener(new MainActivityCallbacks(this, 3));

    CookieManager.getInstance().setAcceptCookie(true);
    CookieManager.getInstance().setAcceptThirdPartyCookies(web, false);
    web.setBackgroundColor(0xFFFFFFFF);
    web.setOverScrollMode(View.OVER_SCROLL_NEVER);
    WebSettings s = web.getSettings();
    s.setJavaScriptEnabled(true);
    s.setDomStorageEnabled(true);
    s.setDatabaseEnabled(true);
    s.setLoadWithOverviewMode(true);
    s.setUseWideViewPort(true);
    s.setSupportZoom(false);
    s.setBuiltInZoomControls(false);
    s.setDisplayZoomControls(false);
    s.setTextZoom(100);
    // Pages cannot open file or content URIs, and http subresources on https pages are not loaded.
    s.setAllowFileAccess(false);
    s.setAllowContentAccess(false);
    s.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
    s.setMediaPlaybackRequiresUserGesture(true);
    s.setSupportMultipleWindows(false);
    s.setJavaScriptCanOpenWindowsAutomatically(false);
    // Appends an app identifier to the device's default user agent string.
    s.setUserAgentString(s.getUserAgentString() + " WorkFinderApp/1.0.1 (Android)");

    web.setWebViewClient(new MainWebViewClient(this));
    web.setWebChromeClient(new MainChromeClient(this));
    web.setDownloadListener(new DownloadHandler(this));

    // Runs before any page loads, so web.getUrl() is typically still null and the closing
    // selectNavItem call returns without checking a tab.
    buildNavMenu();
    String cook = null;
try { cook = CookieManager.getInstance().getCookie("https://workfinder.example"); } catch (Throwable ignored) {}
    // Same cookie test as buildNavMenu; a failed read counts as logged out.
    loggedIn = cook != null && cook.contains("ht_user=");

    // A pending URL takes precedence and is consumed right away.
    String pending = pendingUrl;
    pendingUrl = null;
    if (pending != null) {
      web.loadUrl(pending);
    } else {
      // restoreState returns null when the bundle holds no WebView state, which falls through to
      // the intent's URL or the root path.
      if (savedInstanceState != null && web.restoreState(savedInstanceState) != null) {
        // The WebView has already restored its navigation stack.
      } else {
        String path = getIntent().getStringExtra("url");
        // An absolute URL off the site is opened externally, and the WebView loads the root path
        // instead; a relative extra such as "jobs" counts as a site path.
        if (path != null && !isSiteUrl(path)) {
          openExternalUri(Uri.parse(path));
          path = null;
        }
        loadPath(path != null ? path : "/");
      }
    }

    getOnBackPressedDispatcher().addCallback(this, new BackNavigationCallback(this, 0));

    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StartupJob(this, null));

    NotifScheduler.scheduleNotifications(this);
  }

  @Override public final void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    web.saveState(outState); // preserves the WebView history
  }

  @Override public final void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // Unlike onCreate, a non-site URL here only opens externally and leaves the current page in
    // place; an intent without "url" is ignored.
    String path = intent.getStringExtra("url");
    if (path != null) {
      if (isSiteUrl(path)) {
        loadPath(path);
      } else {
        openExternalUri(Uri.parse(path));
      }
    }
  }

  /** True for site paths and for https URLs on the site's own host. */
  private boolean isSiteUrl(String path) {
    // Any string not starting with "http" counts as a site path, e.g. "jobs/12"; an http-scheme
    // URL on the site host returns false, because only https is accepted.
    if (!path.startsWith("http")) {
      return true;
    }
    Uri uri = Uri.parse(path);
    String host = uri.getHost();
    if (!"https".equalsIgnoreCase(uri.getScheme()) || host == null) {
      return false;
    }
    String h = host.toLowerCase(Locale.ROOT);
    // Matches the exact host or a subdomain; requiring the dot keeps hosts that merely end in the
    // same letters from matching.
    return h.equals("workfinder.example") || h.endsWith(".workfinder.example");
  }

  /** Removes the WebView from its container and destroys it. */
  @Override public final void onDestroy() {
    ViewParent parent = web.getParent();
    if (parent instanceof ViewGroup) {
      ((ViewGroup) parent).removeView(web);
    }
    web.destroy();
    super.onDestroy();
  }

  @Override public final void onResume() {
    super.onResume();
    web.onResume();
    // Runs the update check when requested or at most every 30 minutes.
    long now = System.currentTimeMillis();
    // running (a forced update is pending) forces a check; otherwise more than 1800000 ms must
    // have passed since startTime, e.g. a startTime of 0 makes any resume qualify.
    if (updater.running || now - updater.startTime > 1800000L) {
      updater.launchLoad();
    }
  }

  @Override public final void onPause() {
    web.onPause();
    // Flushing on pause writes cookies to persistent storage, so the session cookie
    // LauncherActivity reads survives the process being killed.
    CookieManager.getInstance().flush();
    super.onPause();
  }

  /** Rebuilds the bottom menu; the center item depends on the "ai" flag and the user's role. */
  public final void buildNavMenu() {
    Menu m = bottomNavigation.getMenu();
    // Clearing first lets repeated calls replace the items instead of adding duplicates.
    m.clear();
    String userCookie = null;
    try { userCookie = CookieManager.getInstance().getCookie("https://workfinder.example"); } catch (Throwable ignored) {}
    boolean session = userCookie != null && userCookie.contains("ht_user=");
    Object aiFlag;
    try {
      // An empty or malformed cfg makes JSONObject throw; the catch then stores a failure instead
      // of a Boolean.
      String cfg = ((SharedPreferences) prefs.store).getString("cfg", "");
      aiFlag = new JSONObject(cfg == null ? "" : cfg).optBoolean("ai");
    } catch (Throwable e) {
      aiFlag = ResultKt.createFailure(e);
    }
    // A failure becomes false; otherwise the parsed flag is used, e.g. cfg {"ai":true} gives
    // true and {} gives false, the optBoolean default.
    boolean lopEnabled = (Boolean) (aiFlag instanceof Result.Failure ? Boolean.FALSE : aiFlag);
    // The role is read only when the flag is on; e.g. flag on with role "employer" makes showAI
    // false, so the post tab takes the center slot.
    boolean isEmployer = lopEnabled
        && (((SharedPreferences) prefs.store).getString("role", "") != null
                ? ((SharedPreferences) prefs.store).getString("role", "")
                : "")
            .equals("employer");
    boolean showAI = lopEnabled && !isEmployer;
    // Orders 0 to 4 keep the tab positions fixed; order 2 is either the AI tab or the post tab,
    // never both.
    m.add(Menu.NONE, ID_HOME, 0, R.string.nav_home).setIcon(R.drawable.ic_home);
    m.add(Menu.NONE, ID_JOBS, 1, R.string.nav_jobs).setIcon(R.drawable.ic_jobs);
    if (showAI) {
      m.add(Menu.NONE, ID_AI, 2, R.string.nav_ai).setIcon(R.drawable.ic_ai);
    } else {
      m.add(Menu.NONE, ID_POST, 2, R.string.nav_post).setIcon(R.drawable.ic_post);
    }
    m.add(Menu.NONE, ID_SAVED, 3, R.string.nav_saved).setIcon(R.drawable.ic_saved);
    // The account tab's title resource depends on whether the user cookie passed the test.
    m.add(
        Menu.NONE,
        ID_ACCOUNT,
        4,
        session ? R.string.nav_account : R.string.nav_sign_in)
        .setIcon(R.drawable.ic_account);
    // The post button is shown only when the center item is the AI tab.
    postButton.setVisibility(showAI ? View.VISIBLE : View.GONE);
    bottomNavigation.setOnItemSelectedListener(new MainActivityCallbacks(this, 6));
    bottomNavigation.setOnItemReselectedListener(new MainActivityCallbacks(this, 1));
    // Rechecks the tab for the loaded page, because clearing the menu dropped the previous
    // selection.
    selectNavItem(web.getUrl());
  }

  /** Opens a URI with a matching external app; shows a toast if none can handle it. */
  public final void openExternalUri(Uri uri) {
    try {
      // CATEGORY_BROWSABLE limits targets to activities that accept links;
      // ActivityNotFoundException or any other exception shows the toast instead.
      startActivity(new Intent(Intent.ACTION_VIEW, uri).addCategory(Intent.CATEGORY_BROWSABLE));
    } catch (Exception e) {
      Toast.makeText(this, R.string.no_app_for_link, Toast.LENGTH_SHORT).show();
    }
  }

  /** Loads an absolute URL, or a site path prefixed with "/ar" when the app language is Arabic. */
  public final void loadPath(String path) {
    offlineView.setVisibility(View.GONE);
    boolean absolute = path.startsWith("http");
    if (!absolute) {
      boolean leadingSlash = path.startsWith("/");
      if (!leadingSlash) {
        path = "/" + path;
      }
      // The language comes from the first locale of i.n_2.b() when c() is false, else from the
      // first configuration locale, else from Locale.getDefault().
      I.g_2 locales = i.n_2.b();
      Locale locale = locales.c() ? null : locales.b(0);
      String langCode = (locale != null) ? locale.getLanguage() : null;
      String s = langCode != null ? langCode : getResources().getConfiguration().getLocales().get(0).getLanguage();
      if (s == null) s = java.util.Locale.getDefault().getLanguage();
      // When the check against "ar" passes, paths not already under /ar get the prefix: "/"
      // becomes "/ar" and "/jobs" becomes "/ar/jobs", while "/ar/jobs" and "/ar?x=1" stay;
      // "/arabic" is prefixed, since the regex needs /, end or ? after "ar".
      if (Intrinsics.areEqual(s, "ar")
          && !Pattern.compile("^/ar(/|$|\\?)").matcher(path).find()) {
        path = path.equals("/") ? "/ar" : "/ar" + path;
      }
      // Relative paths are then made absolute on the site's https host.
      path = "https://workfinder.example" + path;
    }
    web.loadUrl(path);
  }

  /** Checks the bottom nav item matching the given URL's path (ignoring the "/ar" prefix). */
  public final void selectNavItem(String url) {
    if (url != null) {
      String path = Uri.parse(url).getPath();
      if (path != null) {
        // The lookahead strips "/ar" only as a whole segment: "/ar/jobs/5" becomes "/jobs/5",
        // "/ar" becomes "" and then "/", and "/arabic" is unchanged.
        String route = Pattern.compile("^/ar(?=/|$)").matcher(path).replaceFirst("");
        if (route.length() == 0) {
          route = "/";
        }
        MenuItem item = null;
        Integer id;
        if (route.equals("/")) {
          id = ID_HOME;
        } else if (!route.startsWith("/jobs") && !route.startsWith("/remote-jobs")) {
          if (route.startsWith("/ai")) {
            id = ID_AI;
          } else if (route.startsWith("/post-a-job")) {
            id = ID_POST;
          } else if (route.startsWith("/job-alerts")) {
            id = ID_SAVED;
          } else if (route.startsWith("/account")) {
            id = ID_ACCOUNT;
          } else {
            id = null;
          }
        } else {
          id = ID_JOBS;
        }
        if (id != null) {
          // findItem returns null for an id not currently in the menu, e.g. ID_POST while the AI
          // tab holds the center, so nothing is checked.
          item = bottomNavigation.getMenu().findItem(id);
        }
        navSyncing = true;
        if (item != null) {
          item.setChecked(true);
        }
        navSyncing = false;
      }
    }
  }
}
