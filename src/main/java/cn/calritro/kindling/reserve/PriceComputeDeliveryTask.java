/*
 * Carries the price result from PriceComputeTask and, when run, passes it to onPriceComputed on
 * the view reached through task.presenter.
 */
package cn.calritro.kindling.reserve;

import cn.calritro.kindling.bean.payment.ComputePriceResult;

final class PriceComputeDeliveryTask implements Runnable
{
    final PriceComputeTask task;
    private final ComputePriceResult result;

    PriceComputeDeliveryTask(PriceComputeTask task, ComputePriceResult result)
    {
        this.task = task;
        this.result = result;
    }

    @Override
    public final void run()
    {
        this.task.presenter.view.onPriceComputed(result);
    }
}
