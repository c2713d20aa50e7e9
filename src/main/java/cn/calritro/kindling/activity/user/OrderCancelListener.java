/*
 * Button on the order info screen that shows loading and passes the screen's reserveId to
 * orderPresenter.loadRecords.
 */
package cn.calritro.kindling.activity.user;

import android.view.View;
import android.view.View.OnClickListener;

import cn.calritro.kindling.util.DialogUtil;

final class OrderCancelListener implements OnClickListener {
	final UserOrderInfoActivity outer;

	OrderCancelListener(UserOrderInfoActivity activity) {
		outer = activity;
	}

	@Override
	public final void onClick(View v) {
		DialogUtil.showLoading(outer.context);
		outer.orderPresenter.loadRecords(outer.reserveId);
	}
}
