/*
 * Shows a web page inside an in-app WebView, taking the page title and address from the launching
 * bundle under WEDVIEW_TITLE and WEDVIEW_URL. initView fills the title and sets the progress bar's
 * range. It then attaches NoRedirectWebViewClient, a WebProgressListener built with this activity,
 * and a FileDownloadListener, configures the WebView settings, and loads the address. A missing
 * bundle or key gives an empty title and an empty address. The return icon in the title finishes
 * the activity.
 */
package com.example.taskplatform.view.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.example.taskplatform.base.BaseActivity;
import com.example.taskplatform.databinding.ActivityWedviewBinding;
import app.ui.listener.FileDownloadListener;
import app.ui.listener.NoRedirectWebViewClient;
import app.ui.listener.WebProgressListener;
import com.example.taskplatform.viewmodel.WedViewViewModel;
import com.tencent.mmkv.MMKV;

import app.helpers.AppUtils;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;

public final class WedViewActivity extends BaseActivity<WedViewViewModel, ActivityWedviewBinding> {

    public WedViewActivity() {
        super(WedViewInflater.INSTANCE);
    }

    /**
     * Nothing is observed from the view model on this screen.
     */
    @Override
    public void initVM() {

    }

    @Override
    public void initView() {
        ActivityWedviewBinding binding = getBinding();
        TextView titleTv = binding.title.titleTv;
        Intrinsics.checkExpressionValueIsNotNull(titleTv, "title.titleTv");
        Bundle bundle = getBundle();
        String title = null;
        if (bundle != null) {
            title = bundle.getString("WEDVIEW_TITLE");
        }
        titleTv.setText(title != null ? title : "");
        ProgressBar progressBar = binding.progress;
        Intrinsics.checkExpressionValueIsNotNull(progressBar, "binding.progress");
        // A range of 0 to 100 fits the percentage scale that WebView reports to a
        // WebChromeClient's onProgressChanged.
        progressBar.setMax(100);
        // Only the argument check of an inlined log call remains
        MMKV kv = getKV();
        Intrinsics.checkParameterIsNotNull("wedviewURL =" + (kv != null ? kv.decodeString("URL_USER_AGREEMENT") : null), "message");
        String url = "";
        Bundle urlBundle = getBundle();
        if (urlBundle != null) {
            String bundleUrl = urlBundle.getString("WEDVIEW_URL");
            if (bundleUrl != null) {
                url = bundleUrl;
            }
        }
        WebView wedview = binding.wedview;
        Intrinsics.checkExpressionValueIsNotNull(wedview, "wedview");

        Intrinsics.checkParameterIsNotNull(url, "url");
        Intrinsics.checkParameterIsNotNull(wedview, "wedview");
        // The address is loaded here and again at the end of initView, after the clients and
        // settings are in place.
        wedview.loadUrl(url);
        NoRedirectWebViewClient mNoRedirectWebViewClient = new NoRedirectWebViewClient();
        WebProgressListener mWebProgressListener = new WebProgressListener(this);
        wedview.setWebViewClient(mNoRedirectWebViewClient);
        wedview.setWebChromeClient(mWebProgressListener);
        wedview.setDownloadListener(new FileDownloadListener(this));
        WebSettings settings = wedview.getSettings();
        Intrinsics.checkExpressionValueIsNotNull(settings, "wedview!!.settings");
        settings.setJavaScriptEnabled(true);
        settings.setAppCacheEnabled(true);
        // Cache use follows the HTTP headers.
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // App cache files go in this app's own cache directory.
        File cacheDir = getCacheDir();
        Intrinsics.checkExpressionValueIsNotNull(cacheDir, "cacheDir");
        settings.setAppCachePath(cacheDir.getPath());
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);
        settings.setDisplayZoomControls(false);
        settings.setBlockNetworkImage(false);
        settings.setLoadsImagesAutomatically(true);
        // setSafeBrowsingEnabled exists only from API 26 (Android O), so older devices skip this
        // call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            settings.setSafeBrowsingEnabled(true);
        }
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDomStorageEnabled(true);
        settings.setSupportMultipleWindows(true);
        // A wide viewport combined with overview mode lays pages out at their own viewport width
        // and zooms out to fit the screen.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setAllowFileAccess(true);
        settings.setGeolocationEnabled(true);
        wedview.setFitsSystemWindows(true);
        wedview.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        wedview.loadUrl(url);
    }

    @Override
    public void initClick() {
        super.initClick();
        ImageView titleReturn = getBinding().title.titleReturn;
        Intrinsics.checkExpressionValueIsNotNull(titleReturn, "title.titleReturn");
        AppUtils.click(titleReturn, () -> {
            finish();
            return Unit.INSTANCE;
        });
    }
}
