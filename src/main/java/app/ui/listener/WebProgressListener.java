/*
 * WebChromeClient that mirrors page-load progress from 0 to 100 onto the web screen's progress bar
 * and hides the bar once loading reaches 100.
 */
package app.ui.listener;

import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.example.taskplatform.view.activity.WedViewActivity;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class WebProgressListener extends WebChromeClient {
    public final WedViewActivity activity;

    public WebProgressListener(WedViewActivity wedViewActivity) {
        this.activity = wedViewActivity;
    }

    @Override
    public void onProgressChanged(WebView webView, int progress) {
        super.onProgressChanged(webView, progress);
        // Nothing here makes the bar visible again, so later page loads in the same screen run
        // with it hidden. The progress value is still set afterwards.
        if (progress == 100) {
            ProgressBar progressBar = this.activity.getBinding().progress;
            Intrinsics.checkExpressionValueIsNotNull(progressBar, "binding.progress");
            progressBar.setVisibility(View.GONE);
        }
        ProgressBar progressBar = this.activity.getBinding().progress;
        Intrinsics.checkExpressionValueIsNotNull(progressBar, "binding.progress");
        progressBar.setProgress(progress);
    }
}
