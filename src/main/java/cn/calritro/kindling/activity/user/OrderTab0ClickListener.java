/*
 * Tab header click that switches the order screen's view pager to page 0, the first page.
 */
package cn.calritro.kindling.activity.user;

import android.view.View;
import android.view.View.OnClickListener;

final class OrderTab0ClickListener implements OnClickListener {
	final UserOrderActivity outer;

	OrderTab0ClickListener(UserOrderActivity activity) {
		outer = activity;
	}

	@Override
	public final void onClick(View arg0) {
		outer.viewPager.setCurrentItem(0);
	}
}
