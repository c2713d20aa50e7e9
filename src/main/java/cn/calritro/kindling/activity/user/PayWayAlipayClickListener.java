/*
 * Selects the second payment icon and clears the first. It also sets amountSelected, which the
 * submit listener reads as a payment way having been chosen.
 */
package cn.calritro.kindling.activity.user;

import android.view.View;

final class PayWayAlipayClickListener implements View.OnClickListener {

	final UserAccountRechargeActivity activity;

	PayWayAlipayClickListener(UserAccountRechargeActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
        activity.firstIcon.setSelected(false);
        activity.secondIcon.setSelected(true);
        activity.amountSelected = true;
	}

}
