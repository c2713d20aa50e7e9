/*
 * Passes the order info carried from OrderInfoLoadTask, unchecked, to onOrderInfo on its
 * presenter's view.
 */
package cn.calritro.kindling.friend2;

import cn.calritro.kindling.bean.user.UserOrderInfoBean;

/**
 * 发布订单信心
 * 
 *
 */
final class DeliverOrderInfo implements Runnable {
	final OrderInfoLoadTask owner;
	private final UserOrderInfoBean order;

	DeliverOrderInfo(OrderInfoLoadTask owner,
			UserOrderInfoBean order) {
		this.owner = owner;
		this.order = order;
	}

	public final void run() {
		this.owner.presenter.view.onOrderInfo(this.order);
	}
}
