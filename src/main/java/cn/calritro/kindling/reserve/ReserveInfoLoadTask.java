/*
 * Fetches one reserve's details by id from the presenter's reserveService. It then posts them in a
 * ReserveInfoDeliveryTask, whose task field lets it reach the view.
 */
package cn.calritro.kindling.reserve;

import cn.calritro.kindling.bean.reserve.ReserveInfoBean;

final class ReserveInfoLoadTask implements Runnable
{
    private final String reserveId;
    final ReserveDetailPresenter presenter;

    ReserveInfoLoadTask(ReserveDetailPresenter presenter, String reserveId)
    {
        this.presenter = presenter;
        this.reserveId = reserveId;
    }

    @Override
    public final void run()
    {
        ReserveInfoBean reserveInfo = presenter.reserveService.getReserveInfo(reserveId);
        presenter.post(new ReserveInfoDeliveryTask(this, reserveInfo));
    }
}
