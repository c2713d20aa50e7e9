/*
 * Puts the match screen back into its playing state without a network call: it shows the start
 * button, makes the rows editable again, and swaps the waiting panel for the round and bottom
 * panels.
 */
package cn.calritro.kindling.activity.match;

import android.view.View;

/**
 * 点击成绩确认按钮后，显示继续对战面板
 */
final class StartNewRoundClickListener implements View.OnClickListener {

	final MatchInfoActivity activity;

	StartNewRoundClickListener(MatchInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.startButton.setVisibility(View.VISIBLE);
		activity.editable = true;
		activity.roundPanel.setVisibility(View.VISIBLE);
		activity.waitingPanel.setVisibility(View.GONE);
		activity.bottomPanel.setVisibility(View.VISIBLE);
	}
}
