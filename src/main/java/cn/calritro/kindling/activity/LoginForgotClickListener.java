/*
 * Opens the password screen and passes the text now typed in the user name field as the phone
 * extra.
 */
package cn.calritro.kindling.activity;

import android.content.Intent;
import android.view.View;

final class LoginForgotClickListener implements View.OnClickListener {
	final LoginActivity activity;
	
	LoginForgotClickListener(LoginActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View v) {
		Intent intent2 = new Intent(activity.context, PasswordAcitivty.class);
	    // Adding an empty string turns the Editable into a String.
	    intent2.putExtra("phone", activity.userNameEdit.getText() + "");
	    activity.startActivity(intent2);
	}
}
