/*
 * Keeps every link inside the version screen's WebView: each URL loads in the same view, and
 * returning true tells the WebView the load is handled.
 */
package cn.calritro.kindling.activity.user;

import android.webkit.WebView;
import android.webkit.WebViewClient;

final class VersionWebViewClient extends WebViewClient {

	final UserSettingVersionActivity activity;

	VersionWebViewClient(UserSettingVersionActivity activity) {
		this.activity = activity;
	}

	@Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }

}
