/*
 * Passes whether addApply stored the booking, unchanged, as the argument of the view's showEmpty.
 */
package cn.calritro.kindling.presenter2;

final class DeliverSubmitTask implements Runnable {
    final SubmitBookingTask task;
    private final boolean success;

    DeliverSubmitTask(SubmitBookingTask task, boolean success) {
        this.task = task;
        this.success = success;
    }

    @Override
    public final void run() {
        this.task.presenter.view.showEmpty(success);
    }
}
