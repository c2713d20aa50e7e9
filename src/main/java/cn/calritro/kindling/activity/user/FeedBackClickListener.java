/*
 * Click handler on the settings screen that opens the feedback screen. It uses plain
 * startActivity, so no result is expected back.
 */
package cn.calritro.kindling.activity.user;

import android.content.Intent;
import android.view.View;

final class FeedBackClickListener implements View.OnClickListener {

	final UserSettingActivity activity;

	FeedBackClickListener(UserSettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
        Intent intent = new Intent(activity.context, UserSettingFeedBackActivity.class);
        activity.startActivity(intent);
	}

}
