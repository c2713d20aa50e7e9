/*
 * Waits for the city screen's animation to end, then opens the city search screen for a result.
 */
package cn.calritro.kindling.activity.user;

import android.content.Intent;
import android.view.animation.Animation;

import cn.calritro.kindling.R;

final class CitySearchAnimationListener implements Animation.AnimationListener {

	final UserSettingCityActivity activity;

	CitySearchAnimationListener(UserSettingCityActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onAnimationEnd(Animation arg0) {
        Intent intent = new Intent(activity.context, UserCitySearchActivity.class);
        // Request code 1, so the city screen is called back when the search screen closes.
        activity.startActivityForResult(intent, 1);
        // Called right after starting the search screen, so it slides in from the right while the
        // leaving screen gets no exit animation (0).
        activity.overridePendingTransition(R.anim.slide_in_from_right, 0);
	}

	@Override
	public final void onAnimationRepeat(Animation animation) {}

	@Override
	public final void onAnimationStart(Animation animation) {}

}
