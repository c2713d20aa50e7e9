/*
 * Click handler on the info screen that opens the base-info editor. It is started for a result
 * with request code 1, so the info screen is called back when the editor closes.
 */
package cn.calritro.kindling.activity.user;

import android.content.Intent;
import android.view.View;

final class BaseInfoEditClickListener implements View.OnClickListener {

	final UserSettingInfoActivity activity;

	BaseInfoEditClickListener(UserSettingInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
        Intent intent = new Intent(activity.context, UserBaseInfoEditActivity.class);
        activity.startActivityForResult(intent, 1);
	}

}
