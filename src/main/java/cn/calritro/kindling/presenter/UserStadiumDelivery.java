/*
 * Passes the stadiums that UserStadiumLoadTask loaded for the current user's id to the presenter's
 * listener on the Handler thread.
 */
package cn.calritro.kindling.presenter;

import java.util.List;

final class UserStadiumDelivery implements Runnable {
    final UserStadiumLoadTask task;

    private final List stadiums;

    UserStadiumDelivery(final UserStadiumLoadTask task, final List stadiums) {
        this.task = task;
        this.stadiums = stadiums;
    }

    @Override
    public final void run() {
        task.presenter.listener.onStadiumsLoaded(stadiums);
    }

}
