/*
 * Carries the reserve details loaded by ReserveInfoLoadTask and, when run, passes them to
 * onReserveInfo on the view reached through task.presenter.
 */
package cn.calritro.kindling.reserve;

import cn.calritro.kindling.bean.reserve.ReserveInfoBean;

final class ReserveInfoDeliveryTask implements Runnable
{
    final ReserveInfoLoadTask task;
    private final ReserveInfoBean reserveInfo;

    ReserveInfoDeliveryTask(ReserveInfoLoadTask task, ReserveInfoBean reserveInfo)
    {
        this.task = task;
        this.reserveInfo = reserveInfo;
    }

    @Override
    public final void run()
    {
        this.task.presenter.view.onReserveInfo(this.reserveInfo);
    }
}
