/*
 * Fills the version screen's title from the loaded web page when the activity has no title of its
 * own.
 */
package cn.calritro.kindling.activity.user;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import cn.calritro.aframework.util.StringUtils;

final class VersionWebChromeClient extends WebChromeClient {

	final UserSettingVersionActivity activity;

	VersionWebChromeClient(UserSettingVersionActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onReceivedTitle(WebView view, String title) {
		if (StringUtils.isEmpty(activity.pageTitle)) {
			activity.setTitleText(title);
        }
        // The superclass receives the activity's title rather than the page's title.
        super.onReceivedTitle(view, activity.pageTitle);
	}

}
