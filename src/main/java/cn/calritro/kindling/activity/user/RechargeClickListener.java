/*
 * Opens the recharge screen from the balance screen with request code 1, so the balance screen
 * receives the recharge screen's result under that code.
 */
package cn.calritro.kindling.activity.user;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

final class RechargeClickListener implements OnClickListener {
	final UserAccountBalanceActivity outer;

	RechargeClickListener(UserAccountBalanceActivity activity) {
		outer = activity;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(outer.context, UserAccountRechargeActivity.class);
		outer.startActivityForResult(intent, 1);
	}
}
