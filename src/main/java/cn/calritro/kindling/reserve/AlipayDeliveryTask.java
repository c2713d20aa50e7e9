/*
 * Final step of an Alipay request: when run, it calls onAlipayRequested with no arguments on the
 * payment view reached through task.presenter.
 */
package cn.calritro.kindling.reserve;

import cn.calritro.kindling.bean.payment.RequestPayAlipayResult;

final class AlipayDeliveryTask implements Runnable
{
    final AlipayTask task;
    private final RequestPayAlipayResult result;

    AlipayDeliveryTask(AlipayTask task, RequestPayAlipayResult result)
    {
        this.task = task;
        this.result = result;
    }

    @Override
    public final void run()
    {
        this.task.presenter.view.onAlipayRequested();
    }
}
