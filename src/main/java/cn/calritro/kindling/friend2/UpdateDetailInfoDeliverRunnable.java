/*
 * Passes the detail-info update outcome to the presenter's showUpdateResult.
 */
package cn.calritro.kindling.friend2;

final class UpdateDetailInfoDeliverRunnable implements Runnable {
    private final boolean success;
    final UpdateDetailInfoRunnable task;

    UpdateDetailInfoDeliverRunnable(UpdateDetailInfoRunnable task, boolean success) {
        this.task = task;
        this.success = success;
    }

    @Override
    public void run() {
        this.task.presenter.view.showUpdateResult(success);
    }
}
