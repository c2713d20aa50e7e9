/*
 * Passes the basic-info update outcome to the presenter's showUpdateResult.
 */
package cn.calritro.kindling.friend2;

final class UpdateBasicInfoDeliverRunnable implements Runnable {
    private final boolean success;
    final UpdateBasicInfoRunnable task;

    UpdateBasicInfoDeliverRunnable(UpdateBasicInfoRunnable task, boolean success) {
        this.task = task;
        this.success = success;
    }

    @Override
    public void run() {
        this.task.presenter.view.showUpdateResult(success);
    }
}
