/*
 * Passes the boolean result of ReserveRejectTask to the detail view's onSubmitted, reached through
 * task.presenter.
 */
package cn.calritro.kindling.reserve;

final class ReserveRejectDeliveryTask implements Runnable
{
    final ReserveRejectTask task;
    private final boolean success;

    ReserveRejectDeliveryTask(ReserveRejectTask task, boolean success)
    {
        this.task = task;
        this.success = success;
    }

    @Override
    public final void run()
    {
        task.presenter.view.onSubmitted(success);
    }
}
