package cn.calritro.kindling.activity.user;

import android.view.View;

import cn.calritro.kindling.util.DialogUtil;

/**
 * The settings screen's check-update row: the activity's UpdateListener callbacks dismiss the
 * loading dialog and show the answer.
 */
final class CheckUpdateClickListener implements View.OnClickListener {

	final UserSettingActivity activity;

	CheckUpdateClickListener(UserSettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		DialogUtil.showLoading(activity.context);
		activity.presenter.checkUpdate();
	}

}
