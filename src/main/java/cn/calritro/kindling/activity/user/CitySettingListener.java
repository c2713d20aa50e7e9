/*
 * Click handler for the settings screen that opens the city setting screen, building the intent
 * from the screen's context field and starting it from that screen.
 */
package cn.calritro.kindling.activity.user;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

final class CitySettingListener implements OnClickListener {
	final UserSettingActivity outer;

	CitySettingListener(UserSettingActivity activity) {
		outer = activity;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(outer.context, UserSettingCityActivity.class);
		outer.startActivity(intent);
	}
}
