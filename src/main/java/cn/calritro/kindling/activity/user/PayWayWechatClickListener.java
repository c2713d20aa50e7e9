/*
 * Selects the first payment icon and clears the second. It also sets amountSelected, which the
 * submit listener reads as a payment way having been chosen.
 */
package cn.calritro.kindling.activity.user;

import android.view.View;

final class PayWayWechatClickListener implements View.OnClickListener {

	final UserAccountRechargeActivity activity;

	PayWayWechatClickListener(UserAccountRechargeActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
        activity.firstIcon.setSelected(true);
        activity.secondIcon.setSelected(false);
        activity.amountSelected = true;
	}

}
