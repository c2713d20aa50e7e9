/*
 * Records the tapped sport as a one-based id: position 0 becomes 1. The id is used both as the
 * adapter's highlighted item and as the string kept for saving.
 */
package cn.calritro.kindling.activity.user;

import android.view.View;
import android.widget.AdapterView;

final class SportItemClickListener implements AdapterView.OnItemClickListener {

	final UserSettingSportActivity activity;

	SportItemClickListener(UserSettingSportActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		activity.sportAdapter.setSelectedId(position + 1);
		activity.selectedSport = String.valueOf(position + 1);
	}

}
