/*
 * Click handler on the settings screen that opens the agreement screen. It uses plain
 * startActivity, so no result is expected back.
 */
package cn.calritro.kindling.activity.user;

import android.content.Intent;
import android.view.View;

final class AgreementClickListener implements View.OnClickListener {

	final UserSettingActivity activity;

	AgreementClickListener(UserSettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
        Intent intent = new Intent(activity.context, UserSettingAgreementActivity.class);
        activity.startActivity(intent);
	}

}
