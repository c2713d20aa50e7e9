package cn.calritro.kindling.activity.user;

import android.view.View;

import cn.calritro.kindling.util.DialogUtil;

final class LogoutClickListener implements View.OnClickListener {

	final UserSettingActivity activity;

	LogoutClickListener(UserSettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
        // Shows the loading dialog first, then asks the presenter to check for an update; the
        // activity's UpdateListener callbacks dismiss it.
        DialogUtil.showLoading(activity.context);
		activity.presenter.checkUpdate();
	}

}
