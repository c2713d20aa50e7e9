/*
 * Click handler on the settings screen that opens the sport setting screen. It uses plain
 * startActivity, so no result is expected back.
 */
package cn.calritro.kindling.activity.user;

import android.content.Intent;
import android.view.View;

final class SportSettingClickListener implements View.OnClickListener {

	final UserSettingActivity activity;

	SportSettingClickListener(UserSettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
        Intent intent = new Intent(activity.context, UserSettingSportActivity.class);
        activity.startActivity(intent);
	}

}
