/*
 * Routes a tapped notification to one of two screens by its type. Type 407 opens
 * ReserveSignManageActivity with the id and a reserve-info object built from the bean. Every other
 * type opens ReserveInfoActivity with only the id.
 */
package cn.calritro.kindling.activity.reserve;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import cn.calritro.kindling.bean.reserve.InviteNotifyBean;

final class NotificationItemClickListener implements AdapterView.OnItemClickListener {
	NotificationItemClickListener(NotificationListActivity activity) {
		this.activity=activity;
	}

	final NotificationListActivity activity;
	public final void onItemClick(AdapterView<?> parent, View v, int position, long id) {
		// The item comes from the activity's adapter field, not from parent, so position must
		// index that adapter directly.
		InviteNotifyBean bean = (InviteNotifyBean) this.activity.adapter.getItem(position);
		if (bean.getType() == 407) {
			Intent intent = new Intent(this.activity.context, ReserveSignManageActivity.class);
			intent.putExtra("reserveId", bean.getId());
			intent.putExtra("reserveInfo", bean.toReserveInfo());
			this.activity.startActivity(intent);
		} else {
			Intent intent = new Intent(this.activity.context, ReserveInfoActivity.class);
			intent.putExtra("id", bean.getId());
			this.activity.startActivity(intent);
		}
	}
}
