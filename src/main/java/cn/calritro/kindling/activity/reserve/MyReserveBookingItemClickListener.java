/*
 * Opens the detail screen for a tapped booking row. It takes the row's ReserveInfoBean from the
 * list's adapter and starts ReserveInfoActivity with both the id and the whole bean as extras.
 */
package cn.calritro.kindling.activity.reserve;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;

import cn.calritro.kindling.bean.reserve.ReserveInfoBean;

final class MyReserveBookingItemClickListener implements AdapterView.OnItemClickListener {
	MyReserveBookingItemClickListener(MyReserveAcitivty activity) {
		this.activity=activity;
	}

	final MyReserveAcitivty activity;
	public final void onItemClick(AdapterView<?> parent,
			View view, int position, long id) {
		// The cast assumes every item in that adapter is a ReserveInfoBean; any other item type
		// throws ClassCastException.
		ReserveInfoBean reserveInfoBean = (ReserveInfoBean) ((ListAdapter) parent
				.getAdapter()).getItem(position);
		Intent intent = new Intent(this.activity.context, ReserveInfoActivity.class);
		intent.putExtra("id", reserveInfoBean.getId());
		intent.putExtra("reserveInfobean", reserveInfoBean);
		this.activity.startActivity(intent);
	}
}
