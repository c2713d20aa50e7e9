/*
 * Asks paymentService to compute the price for reserveId. It then posts the ComputePriceResult in
 * a PriceComputeDeliveryTask so the payment view receives it.
 */
package cn.calritro.kindling.reserve;

import cn.calritro.kindling.bean.payment.ComputePriceResult;

final class PriceComputeTask implements Runnable
{
    final PaymentPresenter presenter;
    private final String reserveId;

    PriceComputeTask(PaymentPresenter presenter, String reserveId)
    {
        this.presenter = presenter;
        this.reserveId = reserveId;
    }

    public final void run()
    {
        ComputePriceResult result = presenter.paymentService.computePrice(reserveId);
        presenter.post(new PriceComputeDeliveryTask(this, result));
    }
}
