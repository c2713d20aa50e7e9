package cn.calritro.kindling.reserve;

final class PayCheckDeliveryTask implements Runnable
{
    final PayCheckTask task;
    private final boolean success;

    PayCheckDeliveryTask(PayCheckTask task, boolean success)
    {
        this.task = task;
        this.success = success;
    }

    @Override
    public final void run()
    {
        // The message is read at delivery, separately from success.
        this.task.presenter.view.onPayChecked(success, task.presenter.paymentService.getMessage());
    }
}
