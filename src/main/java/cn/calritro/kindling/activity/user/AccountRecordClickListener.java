/*
 * Click handler on the balance screen that opens the account record list. It uses plain
 * startActivity, so no result comes back to the balance screen.
 */
package cn.calritro.kindling.activity.user;

import android.content.Intent;
import android.view.View;

final class AccountRecordClickListener implements View.OnClickListener {

	final UserAccountBalanceActivity activity;

	AccountRecordClickListener(UserAccountBalanceActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
        Intent intent = new Intent(activity.context, UserAccountRecordActivity.class);
        activity.startActivity(intent);
	}

}
