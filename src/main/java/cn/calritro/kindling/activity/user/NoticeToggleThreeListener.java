/*
 * Flips the background toggle's selected state and copies the new state into backgroundEnabled,
 * keeping the flag equal to what the view shows.
 */
package cn.calritro.kindling.activity.user;

import android.view.View;

final class NoticeToggleThreeListener implements View.OnClickListener {

	final UserSettingNoticeActivity activity;

	NoticeToggleThreeListener(UserSettingNoticeActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
        activity.backgroundCheck.setSelected(!activity.backgroundCheck.isSelected());
        activity.backgroundEnabled = activity.backgroundCheck.isSelected();
	}

}
