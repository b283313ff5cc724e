/*
 * Feeds WebView load progress into the activity's progress bar, and serves file inputs through the
 * activity's result launcher. At most one pending file callback is kept, on the activity.
 */
package app.main;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.activity.result.ActivityResultLauncher;

import om.hiretalent.app.MainActivity;

public final class MainChromeClient extends WebChromeClient {
    public final MainActivity activity;

    public MainChromeClient(MainActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        MainActivity activity = this.activity;
        activity.progress.setProgressCompat(newProgress, true);
        // Hides the bar as soon as the load reports completion.
        if (newProgress >= 100) {
            activity.progress.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        MainActivity activity = this.activity;
        ValueCallback callback = activity.fileCallback;
        // Cancel a chooser that is still pending.
        if (callback != null) {
            callback.onReceiveValue(null);
        }
        activity.fileCallback = filePathCallback;
        boolean shown;
        try {
            ActivityResultLauncher launcher = activity.resultLauncher;
            Intent intent = fileChooserParams.createIntent();
            launcher.launch(intent);
            shown = true;
        } catch (ActivityNotFoundException e) {
            activity.fileCallback = null;
            shown = false;
        }
        return shown;
    }
}
