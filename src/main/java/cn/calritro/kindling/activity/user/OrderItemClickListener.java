/*
 * List item handler for the order screen. It takes the tapped UserOrderListBean from the adapter
 * at that position and opens the order info screen, passing the bean's id as the "id" extra.
 */
package cn.calritro.kindling.activity.user;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

import cn.calritro.kindling.bean.user.UserOrderListBean;

final class OrderItemClickListener implements OnItemClickListener {
	final UserOrderActivity outer;

	OrderItemClickListener(UserOrderActivity activity) {
		outer = activity;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The cast requires the list's adapter to hold UserOrderListBean items. The position is
		// used as is, with no offset, to index the adapter.
		UserOrderListBean bean = (UserOrderListBean) parent.getAdapter().getItem(position);
		Intent intent = new Intent(outer.context, UserOrderInfoActivity.class);
		intent.putExtra("id", bean.getId());
		outer.startActivity(intent);
	}
}
