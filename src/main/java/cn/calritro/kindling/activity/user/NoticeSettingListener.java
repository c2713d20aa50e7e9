/*
 * Click handler for the settings screen that opens the notice setting screen, building the intent
 * from the screen's context field and starting it from there.
 */
package cn.calritro.kindling.activity.user;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

final class NoticeSettingListener implements OnClickListener {
	final UserSettingActivity outer;

	NoticeSettingListener(UserSettingActivity activity) {
		outer = activity;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(outer.context, UserSettingNoticeActivity.class);
		outer.startActivity(intent);
	}
}
