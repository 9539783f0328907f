/*
 * WebViewClient that keeps every navigation inside the WebView.
 */
package app.ui.listener;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class NoRedirectWebViewClient extends WebViewClient {
    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        // Returning false lets the WebView load the URL itself instead of passing it to the host.
        return false;
    }
}
