/*
 * Click listener that opens the registration screen from the login screen, with no extras.
 */
package cn.calritro.kindling.activity;

import android.content.Intent;
import android.view.View;

final class LoginRegisterClickListener implements View.OnClickListener {
	final LoginActivity activity;
	
	LoginRegisterClickListener(LoginActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(activity.context, RegActivity.class);
        activity.startActivity(intent);
	}
}
