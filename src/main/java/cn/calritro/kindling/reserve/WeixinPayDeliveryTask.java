package cn.calritro.kindling.reserve;

import cn.calritro.kindling.bean.payment.RequestPayWeixinResult;

final class WeixinPayDeliveryTask implements Runnable
{
    final WeixinPayTask task;
    private final RequestPayWeixinResult result;

    WeixinPayDeliveryTask(WeixinPayTask task, RequestPayWeixinResult result)
    {
        this.task = task;
        this.result = result;
    }

    @Override
    public final void run()
    {
        // getMessage() is read when this runs, on the paymentService shared by all payment tasks.
        this.task.presenter.view.onWeixinPayRequested(result, task.presenter.paymentService.getMessage());
    }
}
