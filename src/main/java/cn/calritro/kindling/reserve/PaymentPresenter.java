/*
 * Drives the payment screen. Each public method wraps its arguments in a new task and hands it to
 * runInBackground. Each task calls the shared paymentService and posts a delivery task that calls
 * back into view. The constructor's cast requires the host Activity to implement PaymentView.
 */
package cn.calritro.kindling.reserve;

import android.app.Activity;

import cn.calritro.kindling.presenter.BasePresenter;
import cn.calritro.kindling.service2.PaymentService;
import cn.calritro.kindling.service2.ReserveService;

public final class PaymentPresenter extends BasePresenter
{
    ReserveService orderService;
    PaymentService paymentService;

    PaymentView view;

    public PaymentPresenter(Activity activity)
    {
        super(activity);
        view = (PaymentView)activity;
        orderService = new ReserveService(activity);
        paymentService = new PaymentService(activity);
    }
    public final void computePrice(String reserveId)
    {
        runInBackground(new PriceComputeTask(this, reserveId));
    }

    /**
     * wxResult is handed on as PayCheckTask's extra argument to completePayment.
     */
    public final void checkPayment(String orderId, int payType, String wxResult)
    {
        runInBackground(new PayCheckTask(this, orderId, payType, wxResult));
    }

    public final void requestWeixinPay(String orderId)
    {
        runInBackground(new WeixinPayTask(this, orderId));
    }
    public final void requestAlipay(String orderId)
    {
        runInBackground(new AlipayTask(this, orderId));
    }
}
