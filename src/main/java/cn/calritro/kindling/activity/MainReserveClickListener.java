/*
 * Opens the add-reservation screen with the loadanim extra set to true. It replaces the default
 * transition with one that slides in from the bottom and out to the top.
 */
package cn.calritro.kindling.activity;

import android.content.Intent;
import android.view.View;

import cn.calritro.kindling.R;
import cn.calritro.kindling.activity.reserve.ReserveAddActivity;

final class MainReserveClickListener implements View.OnClickListener {
	final MainActivity activity;
	
	MainReserveClickListener(MainActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(activity.context, ReserveAddActivity.class);
		intent.putExtra("loadanim", true);
		activity.startActivity(intent);
		// overridePendingTransition must come right after startActivity to apply to this
		// transition.
		activity.overridePendingTransition(R.anim.in_from_bottom, R.anim.out_to_top);
	}
}
