/*
 * Completes a payment through paymentService with the order id, pay type and extra string. It then
 * posts the boolean outcome in a PayCheckDeliveryTask for onPayChecked.
 */
package cn.calritro.kindling.reserve;

final class PayCheckTask implements Runnable
{
    final PaymentPresenter presenter;
    private final String orderId;
    private final int payType;
    private final String extra;

    PayCheckTask(PaymentPresenter presenter, String orderId, int payType, String extra)
    {
        this.presenter = presenter;
        this.orderId = orderId;
        this.payType = payType;
        this.extra = extra;
    }

    public final void run()
    {
        // Creating the delivery task right after this call reads paymentService's message on this
        // same thread.
        boolean result = presenter.paymentService.completePayment(orderId, payType, extra);
        presenter.post(new PayCheckDeliveryTask(this, result));
    }
}
