/*
 * Hands the list that LoadApplicationsTask fetched to showApplications as is, with no null or
 * empty check.
 */
package cn.calritro.kindling.presenter2;

import java.util.List;

final class DeliverApplicationsTask implements Runnable {
    final LoadApplicationsTask task;
    private final List applications;

    DeliverApplicationsTask(LoadApplicationsTask task, List items) {
        this.task = task;
        applications = items;
    }

    @Override
    public final void run() {
        this.task.presenter.view.showApplications(applications);
    }
}
