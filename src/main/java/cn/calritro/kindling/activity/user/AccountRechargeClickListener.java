/*
 * Click handler on the account card screen that opens the recharge screen.
 */
package cn.calritro.kindling.activity.user;

import android.content.Intent;
import android.view.View;

final class AccountRechargeClickListener implements View.OnClickListener {

	final UserAccountCardActivity activity;

	AccountRechargeClickListener(UserAccountCardActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
        Intent intent = new Intent(activity.context, UserAccountRechargeActivity.class);
        // Started for a result with request code 1, so the card screen is called back when the
        // recharge screen closes.
        activity.startActivityForResult(intent, 1);
	}

}
