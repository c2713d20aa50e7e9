/*
 * Jumps the city list to the first entry for a letter picked from the index bar.
 */
package cn.calritro.kindling.activity.user;

import cn.calritro.aframework.view.listview.OnLetterSelectedListener;

final class CityLetterSelectListener implements OnLetterSelectedListener {

	final UserSettingCityActivity activity;

	CityLetterSelectListener(UserSettingCityActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onLetterSelected(String letter) {
		if (activity.adapter != null) {
			int position = activity.adapter.getPositionForCity(letter);
			// A lookup result of -1 means no city matches that letter, so the list stays where it
			// is. Before the adapter exists, nothing happens.
			if (position != -1) {
				activity.listView.setSelection(position);
			}
		}
	}

}
