/*
 * Hands the locally cached stadium list from StadiumSearchTask to the presenter's listener on the
 * Handler thread, before the search result is delivered.
 */
package cn.calritro.kindling.presenter;

import java.util.List;

final class CachedStadiumDelivery implements Runnable {
    final StadiumSearchTask task;

    private final List stadiums;

    CachedStadiumDelivery(final StadiumSearchTask task, final List stadiums) {
        this.task = task;
        this.stadiums = stadiums;
    }

    @Override
    public final void run() {
        task.presenter.listener.onStadiumsLoaded(stadiums);
    }
}
