/*
 * Dialog button handler that opens the URL given at construction with ACTION_VIEW. It ignores
 * which button was pressed and leaves the choice of app to the system.
 */
package cn.calritro.kindling.activity.user;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

final class OpenUrlListener implements DialogInterface.OnClickListener {
	final UserSettingActivity outer;
	private final String url;

	OpenUrlListener(UserSettingActivity activity, String url) {
		outer = activity;
		this.url = url;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		Uri uri = Uri.parse(url);
		Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		outer.startActivity(intent);
	}
}
