/*
 * Hands WebView downloads to the system DownloadManager, with the site's cookies, into the public
 * Downloads folder; a link the manager cannot take opens in an external app.
 */
package app.main;

import android.app.DownloadManager;
import android.net.Uri;
import android.os.Environment;
import android.webkit.CookieManager;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;

import om.hiretalent.app.MainActivity;

/**
 * Each WebView download becomes one DownloadManager request.
 */
public final class DownloadHandler implements DownloadListener {
    public final MainActivity activity;

    public DownloadHandler(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        try {
            // guessFileName takes the name from Content-Disposition when present, else from the
            // URL and mime type; for example "attachment; filename=cv.pdf" gives cv.pdf. That one
            // name is both the notification title and the file name in Downloads.
            String name = URLUtil.guessFileName(url, contentDisposition, mimeType);
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url))
                    .setMimeType(mimeType)
                    .addRequestHeader("User-Agent", userAgent)
                    .setTitle(name)
                    .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                    .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, name);
            // The manager fetches the file outside the WebView, so the WebView's cookies for this
            // URL are copied onto the request to carry the same session.
            String cookies = CookieManager.getInstance().getCookie(url);
            // getCookie returns null when the URL has no cookies, and then no Cookie header is
            // added.
            if (cookies != null) {
                request.addRequestHeader("Cookie", cookies);
            }
            activity.getSystemService(DownloadManager.class).enqueue(request);
        } catch (Exception e) {
            activity.openExternalUri(Uri.parse(url));
        }
    }
}
