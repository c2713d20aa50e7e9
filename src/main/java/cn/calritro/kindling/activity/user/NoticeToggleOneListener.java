/*
 * Flips the sound toggle's selected state and copies the new state into soundEnabled, keeping the
 * flag equal to what the view shows.
 */
package cn.calritro.kindling.activity.user;

import android.view.View;

final class NoticeToggleOneListener implements View.OnClickListener {

	final UserSettingNoticeActivity activity;

	NoticeToggleOneListener(UserSettingNoticeActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
        activity.soundCheck.setSelected(!activity.soundCheck.isSelected());
        activity.soundEnabled = activity.soundCheck.isSelected();
	}

}
