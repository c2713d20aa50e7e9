/*
 * Flips the vibrate toggle's selected state and copies the new state into vibrateEnabled, keeping
 * the flag equal to what the view shows.
 */
package cn.calritro.kindling.activity.user;

import android.view.View;

final class NoticeToggleTwoListener implements View.OnClickListener {

	final UserSettingNoticeActivity activity;

	NoticeToggleTwoListener(UserSettingNoticeActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
        activity.vibrateCheck.setSelected(!activity.vibrateCheck.isSelected());
        activity.vibrateEnabled = activity.vibrateCheck.isSelected();
	}

}
