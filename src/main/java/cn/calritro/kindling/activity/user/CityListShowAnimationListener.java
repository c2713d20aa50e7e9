/*
 * Reveals the city screen's top layout only once the show animation ends, so the top bar appears
 * after the animation has finished. Start and repeat events are ignored.
 */
package cn.calritro.kindling.activity.user;

import android.view.View;
import android.view.animation.Animation;

final class CityListShowAnimationListener implements Animation.AnimationListener {

	final UserSettingCityActivity activity;

	CityListShowAnimationListener(UserSettingCityActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onAnimationEnd(Animation arg0) {
        activity.topLayout.setVisibility(View.VISIBLE);
	}

	@Override
	public final void onAnimationRepeat(Animation animation) {}

	@Override
	public final void onAnimationStart(Animation animation) {}

}
