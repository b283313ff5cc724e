/*
 * Drives the main activity's loading indicators and session state from WebView page events, and
 * routes main-frame navigation. Page start clears the activity's failure flag, and a main-frame
 * error sets it again, so page finish knows whether to leave the offline view up. Page finish
 * reads the site cookie to detect sign-in changes, then asks once for notification permission.
 * Navigation keeps site and payment checkout pages in the WebView and sends other hosts and
 * schemes out through the activity. Login or register paths open the auth screen instead.
 */
package app.main;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwnerKt;

import java.util.regex.Pattern;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.MatchResult;
import kotlin.text.Regex;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import alerts.DialogBuilder;
import dialog.AlertParams;
import om.hiretalent.app.AuthActivity;
import om.hiretalent.app.MainActivity;
import om.hiretalent.app.R;

public final class MainWebViewClient extends WebViewClient {
    public final MainActivity activity;

    public MainWebViewClient(MainActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favico) {
        MainActivity activity = this.activity;
        // Reset on every load; onPageFinished reads it to decide whether the offline view may be
        // hidden.
        activity.loadFailed = false;
        activity.progress.setVisibility(View.VISIBLE);
        activity.selectNavItem(url);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        MainActivity activity = this.activity;
        activity.progress.setVisibility(View.GONE);
        activity.swipeRefresh.setRefreshing(false);
        if (!activity.loadFailed) {
            activity.offlineView.setVisibility(View.GONE);
        }
        activity.selectNavItem(url);
        // Writes the in-memory cookies to persistent storage so the session survives a restart.
        CookieManager.getInstance().flush();
        String cookies = null;
        try {
            cookies = CookieManager.getInstance().getCookie("https://workfinder.example");
        } catch (Throwable e) {
            // Cookie store unavailable: treated as signed out.
        }
        // The session cookie decides whether the user is signed in.
        boolean loggedIn = cookies != null && cookies.contains("ht_user=");
        // Only a change reacts. For example, if the cookie string "a=1; ht_user=5" arrives while
        // activity.loggedIn is false, the flag flips, the UI refreshes and the task runs; repeated
        // finishes in the same state do nothing.
        if (loggedIn != activity.loggedIn) {
            activity.loggedIn = loggedIn;
            if (!loggedIn) {
                ((SharedPreferences) activity.prefs.store).edit().putString("role", "").apply();
            }
            activity.buildNavMenu();
            // The task runs in the activity's lifecycle scope.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SessionChangeTask(activity, null));
        }
        // Ask for notification permission once, on Android 13 and later.
        if (!((SharedPreferences) activity.prefs.store).getBoolean("notif_asked", false) && Build.VERSION.SDK_INT >= 33) {
            // The flag is written in both branches, so this check passes at most once. A granted
            // permission only records it; otherwise a dialog is shown.
            if (ContextCompat.checkSelfPermission(activity, "android.permission.POST_NOTIFICATIONS") == PackageManager.PERMISSION_GRANTED) {
                ((SharedPreferences) activity.prefs.store).edit().putBoolean("notif_asked", true).apply();
            } else {
                ((SharedPreferences) activity.prefs.store).edit().putBoolean("notif_asked", true).apply();
                DialogBuilder builder = new DialogBuilder(activity);
                AlertParams params = (AlertParams) builder.params;
                params.iconId = R.drawable.ic_saved;
                params.title = params.context.getText(R.string.notif_ask_title);
                params.message = params.context.getText(R.string.notif_ask_msg);
                // Only the positive button gets a listener, built from the activity.
                PermissionPromptListener listener = new PermissionPromptListener(activity);
                params.positiveText = params.context.getText(R.string.notif_allow);
                params.positiveListener = listener;
                params.negativeText = params.context.getText(R.string.notif_later);
                builder.create().show();
            }
        }
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        // Failures of subresources are ignored; only a main-frame failure shows the offline view
        // and stops the refresh and progress indicators.
        if (request.isForMainFrame()) {
            MainActivity activity = this.activity;
            activity.loadFailed = true;
            activity.offlineView.setVisibility(View.VISIBLE);
            activity.swipeRefresh.setRefreshing(false);
            activity.progress.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
        // Recreating the activity rebuilds its views. Returning true tells WebView the loss was
        // handled, so the app process is not killed.
        activity.recreate();
        return true;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        try {
            if (!request.isForMainFrame()) {
                return false;
            }
            Uri url = request.getUrl();
            MainActivity activity = this.activity;
            String scheme = url.getScheme();
            if (scheme != null) {
                MatchResult match = null;
                if (!scheme.equals("http") && !scheme.equals("https")) {
                    // The URI is turned into an Intent. If parsing or starting fails, it is parsed
                    // again to read its browser_fallback_url extra, which is opened externally
                    // when present; a URI that can't be parsed opens nothing.
                    if (scheme.equals("intent")) {
                        try {
                            Intent intent = Intent.parseUri(url.toString(), Intent.URI_INTENT_SCHEME)
                                    .addCategory("android.intent.category.BROWSABLE");
                            // Only let the intent reach browsable activities.
                            intent.setComponent(null);
                            intent.setSelector(null);
                            activity.startActivity(intent);
                        } catch (Exception e) {
                            String fallbackUrl = null;
                            try {
                                fallbackUrl = Intent.parseUri(url.toString(), Intent.URI_INTENT_SCHEME)
                                        .getStringExtra("browser_fallback_url");
                            } catch (Exception unparsable) {
                                // Nothing can be read from it, so no fallback is opened.
                            }
                            if (fallbackUrl != null) {
                                activity.openExternalUri(Uri.parse(fallbackUrl));
                            }
                        }
                    } else {
                        activity.openExternalUri(url);
                    }
                } else {
                    String host = url.getHost();
                    // An empty host matches no allowed host, so it ends in openExternal.
                    if (host == null) {
                        host = "";
                    }
                    if (!host.equals("workfinder.example") && !host.equals("www.workfinder.example")) {
                        // Payment checkout pages stay inside the WebView.
                        if (host.equals("checkout.thawani.om") || host.equals("uatcheckout.thawani.om")) {
                            return false;
                        }
                        activity.openExternalUri(url);
                    } else {
                        String path = url.getPath();
                        String fullPath = path == null ? "/" : path;
                        // Drop the Arabic locale prefix before matching the auth pages.
                        String localPath = Pattern.compile("^/ar(?=/|$)").matcher(fullPath).replaceFirst("");
                        // Accepts /login or /register with an optional trailing slash, and group 1
                        // holds the word. Other site paths return false and load in the WebView.
                        match = new Regex("^/(login|register)/?$").find(localPath, 0);
                        if (match == null) {
                            return false;
                        }
                        boolean register = match.getGroupValues().get(1).equals("register");
                        // Missing query parameters become null extras. For example,
                        // /ar/register?role=x&next=/jobs opens AuthActivity with mode register,
                        // role x and next /jobs.
                        activity.startActivity(new Intent(activity, AuthActivity.class)
                                .putExtra("mode", !register ? "signin" : "register")
                                .putExtra("role", url.getQueryParameter("role"))
                                .putExtra("next", url.getQueryParameter("next")));
                    }
                }
            }
            return true;
        } catch (Throwable undeclared$) {
            // Lets a checked exception escape unchanged.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The unchecked cast to T lets a checked Throwable be thrown undeclared. The return type only
     * lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
