/*
 * Saves the chosen sport only when it differs from the stored one.
 */
package cn.calritro.kindling.activity.user;

import android.view.View;

import cn.calritro.kindling.AppConfig;
import cn.calritro.kindling.util.DialogUtil;

final class SportSaveClickListener implements View.OnClickListener {

	final UserSettingSportActivity activity;

	SportSaveClickListener(UserSettingSportActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		// An unchanged choice just closes the screen without sending a request. selectedSport must
		// be non-null here.
		if (activity.selectedSport.equals(AppConfig.myInfo.getSportType())) {
			activity.finish();
		} else {
			DialogUtil.showLoading(activity.context);
			activity.sportPresenter.validate(activity.selectedSport);
		}
	}

}
