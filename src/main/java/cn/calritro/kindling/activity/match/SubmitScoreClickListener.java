/*
 * Shows a loading dialog and sends finishMatch with the target jid, reservation id, match id and
 * the total score string that showScore keeps current in matchInfo.
 */
package cn.calritro.kindling.activity.match;

import android.view.View;

import cn.calritro.kindling.util.DialogUtil;

/**
 * 点击提交按钮
 */
final class SubmitScoreClickListener implements View.OnClickListener {

	final MatchInfoActivity activity;

	SubmitScoreClickListener(MatchInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		DialogUtil.showLoading(activity.context);
		activity.matchPresenter.finishMatch(activity.matchInfo.getTargetJid(),
				activity.matchInfo.getReserveId(), activity.matchInfo.getId(),
				activity.matchInfo.getScore());
	}
}
