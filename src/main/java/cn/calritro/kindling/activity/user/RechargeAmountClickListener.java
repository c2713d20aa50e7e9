/*
 * Makes the tapped amount button the only selected one and copies its amount into the input field.
 */
package cn.calritro.kindling.activity.user;

import android.view.View;
import android.widget.TextView;

final class RechargeAmountClickListener implements View.OnClickListener {

	final UserAccountRechargeActivity activity;

	RechargeAmountClickListener(UserAccountRechargeActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		for (int i = 0; i < activity.amountButtons.length; i++) {
            activity.amountButtons[i].setSelected(false);
        }
        v.setSelected(true);
        // Drops the first character of the label, so a label of one symbol followed by 50 yields
        // 50. The label must have at least one character.
        activity.selectedAmount = ((TextView) v).getText().toString().substring(1);
        activity.amountInput.setText(activity.selectedAmount);
	}

}
