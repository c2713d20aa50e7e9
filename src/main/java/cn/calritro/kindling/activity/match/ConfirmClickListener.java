/*
 * Handles a tap on the start-round button: it shows a loading dialog, then asks the presenter to
 * check a new round for this match's target jid, reservation id and match id.
 */
package cn.calritro.kindling.activity.match;

import android.view.View;

import cn.calritro.kindling.util.DialogUtil;

/**
 * 点击来一局按钮
 */
final class ConfirmClickListener implements View.OnClickListener {

	final MatchInfoActivity activity;

	ConfirmClickListener(MatchInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		DialogUtil.showLoading(activity.context);
		activity.matchPresenter.requestMatchCheck(
				activity.matchInfo.getTargetJid(),
				activity.matchInfo.getReserveId(), activity.matchInfo.getId());
	}
}
