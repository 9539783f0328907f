package app.ui.listener;

import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.example.taskplatform.view.activity.WedViewActivity;

import com.example.taskplatform.databinding.ActivityWedviewBinding;

import kotlin.jvm.internal.Intrinsics;

public final class WebProgressListener extends WebChromeClient {
    public final WedViewActivity activity;

    public WebProgressListener(WedViewActivity wedViewActivity) {
        this.activity = wedViewActivity;
    }

    @Override
    public void onProgressChanged(WebView webView, int progress) {
        super.onProgressChanged(webView, progress);
        // At 100 the bar is hidden. Nothing here makes it visible again for a later page load.
        if (progress == 100) {
            ActivityWedviewBinding binding = this.activity.getBinding();
            ProgressBar progressBar = binding.progress;
            Intrinsics.checkExpressionValueIsNotNull(progressBar, "binding.progress");
            progressBar.setVisibility(8);
        }
        // The progress value is set on every call, including 100, so the bar ends full.
        ActivityWedviewBinding binding2 = this.activity.getBinding();
        ProgressBar progressBar2 = binding2.progress;
        Intrinsics.checkExpressionValueIsNotNull(progressBar2, "binding.progress");
        progressBar2.setProgress(progress);
    }
}
