/*
 * Called by a WebView when a page starts a download, and answers by starting an ACTION_VIEW intent
 * for the download url from the held activity.
 */
package app.ui.listener;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

import com.example.taskplatform.view.activity.WedViewActivity;

/**
 * A download started inside the web page is handed to the system, which opens the url in the
 * browser or another app that takes it.
 */
public final class FileDownloadListener implements DownloadListener {
    public final WedViewActivity activity;

    public FileDownloadListener(WedViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        // startActivity throws ActivityNotFoundException when no installed app handles the url.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
