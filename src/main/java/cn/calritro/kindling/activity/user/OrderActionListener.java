/*
 * Action button on the order info screen. It shows loading and asks payPresenter to compute the
 * price for the screen's current reserveId.
 */
package cn.calritro.kindling.activity.user;

import android.view.View;
import android.view.View.OnClickListener;

import cn.calritro.kindling.util.DialogUtil;

final class OrderActionListener implements OnClickListener {
	final UserOrderInfoActivity outer;

	OrderActionListener(UserOrderInfoActivity activity) {
		outer = activity;
	}

	@Override
	public final void onClick(View v) {
		DialogUtil.showLoading(outer.context);
		outer.payPresenter.computePrice(outer.reserveId);
	}
}
