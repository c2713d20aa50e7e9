/*
 * Item-click listener for the favourite stadiums list. It takes the tapped row's StadiumInfoBean
 * from the adapter view and starts the stadium screen through StadiumInfoActivity.intentFor on the
 * activity.
 */
package cn.calritro.kindling.activity.user;

import android.view.View;
import android.widget.AdapterView;

import cn.calritro.kindling.activity.stadium.StadiumInfoActivity;
import cn.calritro.kindling.bean.stadium.StadiumInfoBean;

/**
 * Opens the tapped stadium of the favourites list.
 */
final class StadiumItemClickListener implements AdapterView.OnItemClickListener {
	final UserFavoritesStadiumActivity activity;

	StadiumItemClickListener(UserFavoritesStadiumActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		StadiumInfoBean stadium = (StadiumInfoBean) parent.getItemAtPosition(position);
		// A position with no bean behind it gives null and is ignored.
		if (stadium == null) return;
		activity.startActivity(StadiumInfoActivity.intentFor(activity.context, stadium));
	}
}
