package cn.calritro.kindling.reserve;

final class PayCheckDeliveryTask implements Runnable
{
    final PayCheckTask task;
    private final boolean success;
    private final String message;

    PayCheckDeliveryTask(PayCheckTask task, boolean success)
    {
        this.task = task;
        this.success = success;
        this.message = task.presenter.paymentService.getMessage();
    }

    @Override
    public final void run()
    {
        // The message is read when this task is created, from the paymentService shared by all payment tasks.
        this.task.presenter.view.onPayChecked(success, message);
    }
}
