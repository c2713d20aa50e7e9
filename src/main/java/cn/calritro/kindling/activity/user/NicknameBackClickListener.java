/*
 * Click handler that routes the nickname screen's back button through onBackPressed, so it behaves
 * like the system back key.
 */
package cn.calritro.kindling.activity.user;

import android.view.View;

final class NicknameBackClickListener implements View.OnClickListener {

	final UserSettingNicknameActivity activity;

	NicknameBackClickListener(UserSettingNicknameActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View arg0) {
		activity.onBackPressed();
	}

}
