/*
 * Shows an alert that explains the member card on the card screen. It names the card's stadium,
 * taken from activity.card, as the only place the card can pay.
 */
package cn.calritro.kindling.activity.user;

import android.view.View;

import cn.calritro.kindling.util.DialogUtil;

/**
 * Explains the member card shown on the card screen.
 */
final class CardHelpClickListener implements View.OnClickListener {

	final UserAccountCardActivity activity;

	CardHelpClickListener(UserAccountCardActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		DialogUtil.showAlert(activity.context, "会员卡说明", "此卡仅限在" + activity.card.getStadiumName()
				+ "使用，预订该场馆的场地时可用卡内余额支付。\n每笔充值和消费可在记录中查看。");
	}

}
