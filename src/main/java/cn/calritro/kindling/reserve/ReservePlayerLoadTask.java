/*
 * Fetches the players of one reserve from the presenter's reserveService. It then posts the list
 * in a ReservePlayerDeliveryTask; the list is passed on as returned, without checks.
 */
package cn.calritro.kindling.reserve;

import cn.calritro.kindling.bean.reserve.ReservePlayerBean;

import java.util.List;

final class ReservePlayerLoadTask implements Runnable
{
    final ReserveDetailPresenter presenter;
    private final String reserveId;

    ReservePlayerLoadTask(ReserveDetailPresenter presenter, String reserveId)
    {
        this.presenter = presenter;
        this.reserveId = reserveId;
    }

    public final void run()
    {
        List<ReservePlayerBean> players = presenter.reserveService.getReservePlayers(reserveId);

        presenter.post(new ReservePlayerDeliveryTask(this, players));
    }
}
