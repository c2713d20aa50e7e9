/*
 * Passes the marks list loaded by LoadMarksRunnable to the presenter's showMarks. The list is
 * passed as is, including null.
 */
package cn.calritro.kindling.friend2;

import java.util.List;

final class LoadMarksDeliverRunnable implements Runnable {
    final LoadMarksRunnable task;
    private final List marks;

    LoadMarksDeliverRunnable(LoadMarksRunnable task, List marks) {
        this.task = task;
        this.marks = marks;
    }

    @Override
    public void run() {
        this.task.presenter.view.showMarks(this.marks);
    }
}
