/*
 * Confirm button on the success screen. It shows loading, sets result code 2 for the screen that
 * started it, then finishes; setResult must come before finish for the result to be delivered.
 */
package cn.calritro.kindling.activity.user;

import android.view.View;

import cn.calritro.kindling.util.DialogUtil;

final class RechargeSuccessClickListener implements View.OnClickListener {

	final UserAccountRechargeSuccessActivity activity;

	RechargeSuccessClickListener(UserAccountRechargeSuccessActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
        DialogUtil.showLoading(activity.context);
        activity.setResult(2);
        activity.finish();
	}

}
