/*
 * Carries the player list loaded by ReservePlayerLoadTask and, when run, passes it to
 * onReservePlayers on the view reached through task.presenter.
 */
package cn.calritro.kindling.reserve;

import cn.calritro.kindling.bean.reserve.ReservePlayerBean;

import java.util.List;

final class ReservePlayerDeliveryTask implements Runnable
{
    final ReservePlayerLoadTask task;
    private final List<ReservePlayerBean> players;

    ReservePlayerDeliveryTask(ReservePlayerLoadTask task, List<ReservePlayerBean> players)
    {
        this.task = task;
        this.players = players;
    }

    @Override
    public final void run()
    {
        task.presenter.view.onReservePlayers(players);
    }
}
