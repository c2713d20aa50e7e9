/*
 * Dialog button handler that starts an update download for the given UpdateInfoBean, but only when
 * which equals 2. If the screen's updateChecker exists and is still running, it shows a toast
 * instead, so through this path only one checker downloads at a time. Otherwise a new checker
 * replaces the old one and starts.
 */
package cn.calritro.kindling.activity.user;

import android.content.DialogInterface;

import cn.calritro.kindling.bean.UpdateInfoBean;
import cn.calritro.kindling.event.UpdateChecker;
import cn.calritro.kindling.util.DialogUtil;

final class UpgradeConfirmListener implements DialogInterface.OnClickListener {
	final UserSettingActivity outer;
	private final UpdateInfoBean bean;

	UpgradeConfirmListener(UserSettingActivity activity, UpdateInfoBean bean) {
		outer = activity;
		this.bean = bean;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		if (which == 2) {
			// 进行升级
			if (outer.updateChecker != null && outer.updateChecker.isRunning()) {
				DialogUtil.showToast(outer.context, "后台升级中,请稍候");
			} else {
				outer.updateChecker = new UpdateChecker(outer.context, outer.presenter, bean);
				// 开始更新
				outer.updateChecker.startDownload();
			}
		}
	}
}
