/*
 * Validates the recharge form, then opens the success screen with the amount.
 */
package cn.calritro.kindling.activity.user;

import android.content.Intent;
import android.view.View;

import cn.calritro.aframework.util.StringUtils;
import cn.calritro.kindling.util.DialogUtil;

final class RechargeSubmitListener implements View.OnClickListener {

	final UserAccountRechargeActivity activity;

	RechargeSubmitListener(UserAccountRechargeActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
        // The input field is reread here, so a typed amount wins over any earlier button choice.
        activity.selectedAmount = activity.amountInput.getText().toString();
        if (StringUtils.isEmpty(activity.selectedAmount)) {
            DialogUtil.showMessage(activity.context, "请输入充值金额");
        } else if (!StringUtils.isEmpty(activity.selectedAmount) && !activity.amountSelected) {
            DialogUtil.showMessage(activity.context, "请选择支付方式");
        } else {
            Intent intent = new Intent(activity.context, UserAccountRechargeSuccessActivity.class);
            intent.putExtra("recharge", activity.selectedAmount);
            // Request code 1. The success screen answers with result code 2.
            activity.startActivityForResult(intent, 1);
        }
	}

}
