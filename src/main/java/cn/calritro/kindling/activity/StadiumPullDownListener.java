/*
 * Item-click listener for the stadium tab's list. It reads the tapped row's StadiumInfoBean
 * through the adapter view and has the fragment start the stadium screen that
 * StadiumInfoActivity.intentFor builds.
 */
package cn.calritro.kindling.activity;

import android.view.View;
import android.widget.AdapterView;

import cn.calritro.kindling.activity.stadium.StadiumInfoActivity;
import cn.calritro.kindling.bean.stadium.StadiumInfoBean;

/**
 * Opens the tapped stadium of the stadium tab's list.
 */
final class StadiumPullDownListener implements AdapterView.OnItemClickListener {
	final MainStadiumFragment fragment;

	StadiumPullDownListener(MainStadiumFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// getItemAtPosition skips the pull-to-refresh header row.
		StadiumInfoBean stadium = (StadiumInfoBean) parent.getItemAtPosition(position);
		// A position with no bean behind it gives null and opens nothing.
		if (stadium == null) return;
		fragment.startActivity(StadiumInfoActivity.intentFor(fragment.context, stadium));
	}
}
