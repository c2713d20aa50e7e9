/*
 * Creates a reserve from the params through the presenter's reserveService. It then posts the
 * returned string as the reserve id in a ReserveSubmitDeliveryTask.
 */
package cn.calritro.kindling.reserve;

import cn.calritro.kindling.bean.reserve.ReserveInfoParams;

final class ReserveSubmitTask implements Runnable
{
    private final ReserveInfoParams params;
    final ReserveInfoPresenter presenter;

    ReserveSubmitTask(ReserveInfoPresenter presenter, ReserveInfoParams params)
    {
        this.presenter = presenter;
        this.params = params;
    }

    @Override
    public final void run()
    {
        String result = presenter.reserveService.createReserve(params);
        presenter.post(new ReserveSubmitDeliveryTask(this, result));
    }
}
