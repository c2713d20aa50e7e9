/*
 * Passes the result of a cancel attempt unchanged as the argument of the view's showLoading.
 */
package cn.calritro.kindling.presenter2;

final class DeliverCancelTask implements Runnable {
    final CancelSelectedTask task;
    private final boolean success;

    DeliverCancelTask(CancelSelectedTask task, boolean success) {
        this.task = task;
        this.success = success;
    }

    @Override
    public final void run() {
        this.task.presenter.view.showLoading(success);
    }
}
