/*
 * Shows the digests from refreshDigests; LoadDigestTask always posts it, even for a null or empty
 * result.
 */
package cn.calritro.kindling.presenter2;

import java.util.List;

final class DeliverScheduleDigestTask implements Runnable {
    final LoadDigestTask task;
    private final List schedules;

    DeliverScheduleDigestTask(LoadDigestTask task, List items) {
        this.task = task;
        schedules = items;
    }

    @Override
    public final void run() {
        task.presenter.view.showDigest(schedules);
    }
}
