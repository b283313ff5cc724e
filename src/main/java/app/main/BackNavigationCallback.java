/*
 * Back press on MainActivity: steps back in the WebView's history, and leaves the app from its
 * first page.
 */
package app.main;

import om.hiretalent.app.MainActivity;

public final class BackNavigationCallback implements Runnable {
    public final MainActivity activity;
    public final int kind;

    public BackNavigationCallback(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (activity.web.canGoBack()) {
            activity.web.goBack();
        } else {
            activity.finish();
        }
    }
}
