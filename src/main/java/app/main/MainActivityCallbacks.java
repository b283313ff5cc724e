/*
 * Shared callback object for MainActivity that implements several interfaces. For an activity
 * result, action 4 delivers a file chooser result to the WebView, and other values schedule
 * notifications when a Boolean result is true. onApplyWindowInsets pads a view by the window insets
 * and hides the bottom navigation while the ime insets show.
 */
package app.main;

import N.k0_2;
import N.m0_2;

import android.net.Uri;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.navigation.NavigationBarView;

import om.hiretalent.app.MainActivity;

public final class MainActivityCallbacks implements OnApplyWindowInsetsListener, NavigationBarView.OnItemSelectedListener,
        SwipeRefreshLayout.OnChildScrollUpCallback, SwipeRefreshLayout.OnRefreshListener, ActivityResultCallback,
        NavigationBarView.OnItemReselectedListener {
    public final int action;
    public final MainActivity activity;

    public MainActivityCallbacks(MainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Object value) {
        MainActivity mainActivity;
        switch (action) {
            case 4:
                mainActivity = this.activity;
                ActivityResult result = (ActivityResult) value;
                // The callback is cleared even when it was already null, so each chooser request
                // is answered at most once.
                ValueCallback<Uri[]> valueCallback = mainActivity.fileCallback;
                if (valueCallback != null) {
                    valueCallback.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(result.getResultCode(), result.getData()));
                }
                mainActivity.fileCallback = null;
                break;
            default:
                mainActivity = this.activity;
                // For any action other than 4, value must be a Boolean, and notifications are
                // scheduled only when it is true.
                boolean booleanValue = ((Boolean) value).booleanValue();
                if (booleanValue) {
                    NotifScheduler.scheduleNotifications(mainActivity);
                }
                break;
        }
    }

    public m0_2 onApplyWindowInsets(View v, m0_2 insets) {
        MainActivity mainActivity;
        k0_2 windowInsetsCompat = insets.a;
        E.d_2 systemBarInsets = windowInsetsCompat.f(7);
        E.d_2 imeInsets = windowInsetsCompat.f(8);
        // The ime insets count only when visible with a positive bottom. For example, an ime
        // bottom of 900 replaces a system-bar bottom of 48 as the bottom padding.
        boolean imeVisible = windowInsetsCompat.o(8) && imeInsets.d > 0;
        int bottomInset = imeVisible ? imeInsets.d : systemBarInsets.d;
        v.setPadding(systemBarInsets.a, systemBarInsets.b, systemBarInsets.c, bottomInset);
        mainActivity = this.activity;
        View bottomNav = mainActivity.bottomNavigation;
        // The bar is gone while the ime insets are in use, and shows again after.
        bottomNav.setVisibility(imeVisible ? View.GONE : View.VISIBLE);
        return m0_2.b;
    }

    // Action 2: the page, not the refresh layout, scrolls while it is below its top.
    @Override
    public boolean canChildScrollUp(SwipeRefreshLayout parent, View child) {
        return activity.web.getScrollY() > 0;
    }

    // Action 3: pull-to-refresh reloads the page.
    @Override
    public void onRefresh() {
        activity.web.reload();
    }

    // Action 6: a tab chosen by the user opens its page; selections made by selectNavItem do not.
    @Override
    public boolean onNavigationItemSelected(android.view.MenuItem item) {
        if (!activity.navSyncing) {
            int id = item.getItemId();
            activity.loadPath(id == activity.ID_JOBS ? "/jobs" : id == activity.ID_AI ? "/ai" : id == activity.ID_POST ? "/post-a-job"
                    : id == activity.ID_SAVED ? "/job-alerts" : id == activity.ID_ACCOUNT ? "/account" : "/");
        }
        return true;
    }

    // Action 1: choosing the open tab again scrolls its page back to the top.
    @Override
    public void onNavigationItemReselected(android.view.MenuItem item) {
        activity.web.scrollTo(0, 0);
    }
}
