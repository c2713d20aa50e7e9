/*
 * Reports the update result to onInviteSent; the message comes from the shared reserveService at
 * the moment run executes.
 */
package cn.calritro.kindling.reserve;

final class ReserveInviteDeliveryTask implements Runnable
{
    final ReserveInviteTask task;
    private final boolean success;

    ReserveInviteDeliveryTask(ReserveInviteTask task, boolean success)
    {
        this.task = task;
        this.success = success;
    }

    @Override
    public final void run()
    {
        task.presenter.view.onInviteSent(success, this.task.presenter.reserveService.getMessage());
    }
}
