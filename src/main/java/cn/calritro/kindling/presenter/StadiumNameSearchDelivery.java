/*
 * Passes the keyword search result from StadiumNameSearchTask to the presenter's listener on the
 * Handler thread, as a raw, unchecked List.
 */
package cn.calritro.kindling.presenter;

import java.util.List;

final class StadiumNameSearchDelivery implements Runnable {
    final StadiumNameSearchTask task;

    private final List stadiums;

    StadiumNameSearchDelivery(final StadiumNameSearchTask task, final List stadiums) {
        this.task = task;
        this.stadiums = stadiums;
    }

    @Override
    public final void run() {
        task.presenter.listener.onStadiumsLoaded(stadiums);
    }

}
