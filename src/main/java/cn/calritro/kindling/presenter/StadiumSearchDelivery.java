/*
 * Delivers the searchStadiums result of StadiumSearchTask to the presenter's listener on the
 * Handler thread, after any cached delivery from the same task.
 */
package cn.calritro.kindling.presenter;

import java.util.List;

final class StadiumSearchDelivery implements Runnable {
    final StadiumSearchTask task;

    private final List stadiums;

    StadiumSearchDelivery(final StadiumSearchTask task, final List stadiums) {
        this.task = task;
        this.stadiums = stadiums;
    }

    @Override
    public final void run() {
        task.presenter.listener.onStadiumsLoaded(stadiums);
    }

}
