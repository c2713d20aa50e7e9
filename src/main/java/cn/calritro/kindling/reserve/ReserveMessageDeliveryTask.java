/*
 * Passes the string returned by sendReserveMessage to the detail view's showMessage, reached
 * through task.presenter.
 */
package cn.calritro.kindling.reserve;

final class ReserveMessageDeliveryTask implements Runnable
{
    final ReserveMessageTask task;
    private final String result;

    ReserveMessageDeliveryTask(ReserveMessageTask task, String result)
    {
        this.task = task;
        this.result = result;
    }

    @Override
    public final void run()
    {
        this.task.presenter.view.showMessage(result);
    }
}
