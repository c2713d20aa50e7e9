/*
 * Requests a Weixin payment for orderId through paymentService. It then builds a
 * WeixinPayDeliveryTask right away, so the service's message is captured on this thread just after
 * the request returns.
 */
package cn.calritro.kindling.reserve;

import cn.calritro.kindling.bean.payment.RequestPayWeixinResult;

final class WeixinPayTask implements Runnable
{
    final PaymentPresenter presenter;
    private final String orderId;

    WeixinPayTask(PaymentPresenter presenter, String orderId)
    {
        this.presenter = presenter;
        this.orderId = orderId;
    }

    public final void run()
    {
        RequestPayWeixinResult result = presenter.paymentService.requestWeixinPay(orderId);
        presenter.post(new WeixinPayDeliveryTask(this, result));
    }
}
