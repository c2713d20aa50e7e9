/*
 * Keeps link navigation inside this WebView: each requested URL is loaded into the same view, and
 * true is returned so no other app handles it.
 */
package cn.calritro.kindling.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

final class WebViewUrlClient extends WebViewClient {
    WebViewUrlClient(WebBrowserActivity activity) {
        super();
        this.webBrowserActivity = activity;
    }

    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }

    final WebBrowserActivity webBrowserActivity;
}
