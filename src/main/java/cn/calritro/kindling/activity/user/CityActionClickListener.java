/*
 * Click handler that hands the city screen to its static hide-animation method, passing the
 * activity this listener was built with.
 */
package cn.calritro.kindling.activity.user;

import android.view.View;

final class CityActionClickListener implements View.OnClickListener {

	final UserSettingCityActivity activity;

	CityActionClickListener(UserSettingCityActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		UserSettingCityActivity.playHideAnimation(activity);
	}

}
