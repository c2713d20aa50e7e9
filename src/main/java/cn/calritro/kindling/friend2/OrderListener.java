/*
 * Callback for loaded order info and a boolean operation outcome.
 */
package cn.calritro.kindling.friend2;

import cn.calritro.kindling.bean.user.UserOrderInfoBean;

/**
 * 订单回调
 * 
 */
public interface OrderListener {
	public void onOrderInfo(UserOrderInfoBean orderInfoBean);
	public void onResult(boolean success);
}
