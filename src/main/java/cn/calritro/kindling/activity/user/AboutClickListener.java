/*
 * Click handler for the settings screen that opens the about screen, building the intent from the
 * screen's context field and launching it through that screen's own startActivity.
 */
package cn.calritro.kindling.activity.user;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

final class AboutClickListener implements OnClickListener {
	final UserSettingActivity outer;

	AboutClickListener(UserSettingActivity activity) {
		outer = activity;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(outer.context, UserSettingAboutActivity.class);
		outer.startActivity(intent);
	}
}
