/*
 * Asks the presenter's paymentService to start an Alipay payment for orderId. It then posts an
 * AlipayDeliveryTask carrying the returned result, so the payment view is notified.
 */
package cn.calritro.kindling.reserve;

import cn.calritro.kindling.bean.payment.RequestPayAlipayResult;

final class AlipayTask implements Runnable
{
    final PaymentPresenter presenter;
    private final String orderId;

    AlipayTask(PaymentPresenter presenter, String orderId)
    {
        this.presenter = presenter;
        this.orderId = orderId;
    }

    public final void run()
    {
        RequestPayAlipayResult result = presenter.paymentService.requestAlipayPay(orderId);
        presenter.post(new AlipayDeliveryTask(this, result));
    }
}
