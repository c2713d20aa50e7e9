/*
 * Passes the boolean result of ReserveAcceptTask to the detail view's onResult, reached through
 * task.presenter.
 */
package cn.calritro.kindling.reserve;

final class ReserveAcceptDeliveryTask implements Runnable
{
    final ReserveAcceptTask task;
    private final boolean success;

    ReserveAcceptDeliveryTask(ReserveAcceptTask task, boolean success)
    {
        this.task = task;
        this.success = success;
    }

    @Override
    public final void run()
    {
        task.presenter.view.onResult(success);
    }
}
