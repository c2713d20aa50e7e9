package cn.calritro.kindling.reserve;

import cn.calritro.kindling.bean.payment.RequestPayWeixinResult;

final class WeixinPayDeliveryTask implements Runnable
{
    final WeixinPayTask task;
    private final RequestPayWeixinResult result;
    private final String message;

    WeixinPayDeliveryTask(WeixinPayTask task, RequestPayWeixinResult result)
    {
        this.task = task;
        this.result = result;
        this.message = task.presenter.paymentService.getMessage();
    }

    @Override
    public final void run()
    {
        // getMessage() is read when this task is created, from the paymentService shared by all payment tasks.
        this.task.presenter.view.onWeixinPayRequested(result, message);
    }
}
