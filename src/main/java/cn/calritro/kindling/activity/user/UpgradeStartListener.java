/*
 * Dialog button handler that starts an update download for the given UpdateInfoBean, whatever
 * button was pressed. If the screen's updateChecker is still running, it shows a toast instead.
 * Otherwise it replaces the checker with a new one and starts downloading.
 */
package cn.calritro.kindling.activity.user;

import android.content.DialogInterface;

import cn.calritro.kindling.bean.UpdateInfoBean;
import cn.calritro.kindling.event.UpdateChecker;
import cn.calritro.kindling.util.DialogUtil;

final class UpgradeStartListener implements DialogInterface.OnClickListener {
	final UserSettingActivity outer;
	private final UpdateInfoBean bean;

	UpgradeStartListener(UserSettingActivity activity, UpdateInfoBean bean) {
		outer = activity;
		this.bean = bean;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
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
