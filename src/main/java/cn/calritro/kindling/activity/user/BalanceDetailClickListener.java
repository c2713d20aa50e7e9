package cn.calritro.kindling.activity.user;

import android.content.Intent;
import android.view.View;

/**
 * Opens the account overview (the balance and one row per member card) from the balance screen.
 */
final class BalanceDetailClickListener implements View.OnClickListener {

	final UserAccountBalanceActivity activity;

	BalanceDetailClickListener(UserAccountBalanceActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
        Intent intent = new Intent(activity.context, UserAccountActivity.class);
        activity.startActivity(intent);
	}

}
