/*
 * Click listener for MainActivity's navigation and retry controls. Actions 0 and 1 open the home
 * and post pages, 2 switches language while keeping the current page, and any other action hides the
 * offline view and reloads the WebView. For the switch, the current portal URL is rewritten
 * between its /ar-prefixed and plain forms and stored in MainActivity.pendingUrl before
 * switchLanguage runs.
 */
package app.main;

import android.net.Uri;
import android.view.View;
import android.webkit.WebView;

import java.util.regex.Pattern;

import helpers.LocaleHelper;

import om.hiretalent.app.MainActivity;

public final class MainNavClickHandler implements View.OnClickListener {
    public final int action;
    public final MainActivity activity;

    public MainNavClickHandler(MainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity mainActivity;
        switch (action) {
            case 0:
                mainActivity = activity;
                mainActivity.loadPath("/");
                return;
            case 1:
                mainActivity = activity;
                mainActivity.loadPath("/post-a-job");
                return;
            case 2:
                mainActivity = activity;
                WebView webView = mainActivity.web;
                Uri uri = null;
                String url = webView.getUrl();
                if (url != null) {
                    uri = Uri.parse(url);
                }
                // arabic gives the language before the switch, so the URL is built for the other
                // language.
                boolean arabic = LocaleHelper.isArabic(mainActivity);
                if (uri != null) {
                    String host = uri.getHost();
                    // Only hosts ending with the portal domain are rewritten. Otherwise pendingUrl
                    // keeps its previous value.
                    if (host != null && host.endsWith("workfinder.example")) {
                        String path = uri.getPath();
                        if (path == null) {
                            path = "/";
                        }
                        String encodedQuery = "";
                        // Same page in the other language: drop or add the "/ar" prefix
                        String pathPrefix = "/";
                        if (arabic) {
                            // The lookahead strips /ar only as a whole segment: /ar/jobs becomes
                            // /jobs, /ar becomes empty and falls back to /, and /arts stays
                            // unchanged.
                            String replaceFirst = Pattern.compile("^/ar(?=/|$)").matcher(path).replaceFirst("");
                            if (replaceFirst.length() != 0) {
                                pathPrefix = replaceFirst;
                            }
                        } else {
                            // The root maps to /ar rather than /ar/, and /jobs maps to /ar/jobs.
                            pathPrefix = path.equals("/") ? "/ar" : "/ar".concat(path);
                        }
                        // The query is kept in its encoded form. Any fragment is not carried over
                        // into the new URL.
                        String query = uri.getEncodedQuery();
                        if (query != null) {
                            encodedQuery = "?".concat(query);
                        }
                        MainActivity.pendingUrl = "https://workfinder.example" + pathPrefix + encodedQuery;
                    }
                }
                LocaleHelper.switchLanguage(mainActivity);
                return;
            default:
                mainActivity = activity;
                View offlineView = mainActivity.offlineView;
                // 8 is View.GONE, which hides the offline view before the page reloads.
                offlineView.setVisibility(View.GONE);
                WebView pageView = mainActivity.web;
                pageView.reload();
                return;
        }
    }
}
