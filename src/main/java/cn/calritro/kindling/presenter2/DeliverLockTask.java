/*
 * Passes the result of updateApply from LockBlockTask unchanged as the argument of the view's
 * showError.
 */
package cn.calritro.kindling.presenter2;

final class DeliverLockTask implements Runnable {
    final LockBlockTask task;
    private final boolean success;

    DeliverLockTask(LockBlockTask task, boolean success) {
        this.task = task;
        this.success = success;
    }

    @Override
    public final void run() {
        this.task.presenter.view.showError(success);
    }
}
