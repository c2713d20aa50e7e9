/*
 * Sends acceptMatch for the current match with the target jid, reservation id, match id and
 * current score string, then shows a loading dialog while it waits.
 */
package cn.calritro.kindling.activity.match;

import android.view.View;

import cn.calritro.kindling.util.DialogUtil;

/**
 * 点击同意按钮
 */
final class ResultConfirmClickListener implements View.OnClickListener {

	final MatchInfoActivity activity;

	ResultConfirmClickListener(MatchInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.matchPresenter.acceptMatch(activity.matchInfo.getTargetJid(),
				activity.matchInfo.getReserveId(), activity.matchInfo.getId(),
				activity.matchInfo.getScore());
		DialogUtil.showLoading(activity.context);
	}
}
