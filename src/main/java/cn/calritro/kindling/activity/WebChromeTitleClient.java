/*
 * Uses the page's title as the browser screen title only when WebBrowserActivity has no title of
 * its own, then forwards the activity's title field to the default handling.
 */
package cn.calritro.kindling.activity;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import cn.calritro.aframework.util.StringUtils;

final class WebChromeTitleClient extends WebChromeClient {

    WebChromeTitleClient(WebBrowserActivity activity) {
        super();
        this.webBrowserActivity = activity;
    }

    public final void onReceivedTitle(WebView view, String title) {
        if (StringUtils.isEmpty(this.webBrowserActivity.title)) {
            this.webBrowserActivity.setTitleText(title);
        }

        super.onReceivedTitle(view, this.webBrowserActivity.title);
    }

    final WebBrowserActivity webBrowserActivity;
}
