/*
 * Shows the cached digests that LoadDigestTask read first; it is posted only when that list is
 * non-empty.
 */
package cn.calritro.kindling.presenter2;

import java.util.List;

final class DeliverDigestTask implements Runnable {
    final LoadDigestTask task;
    private final List digests;

    DeliverDigestTask(LoadDigestTask task, List items) {
        this.task = task;
        digests = items;
    }

    @Override
    public final void run() {
        task.presenter.view.showDigest(digests);
    }
}
