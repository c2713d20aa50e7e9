/*
 * Passes the id returned by createReserve, with reserveService's message read when run executes,
 * to onReserveSubmitted.
 */
package cn.calritro.kindling.reserve;

final class ReserveSubmitDeliveryTask implements Runnable
{
    final ReserveSubmitTask task;
    private final String reserveId;

    ReserveSubmitDeliveryTask(ReserveSubmitTask task, String reserveId)
    {
        this.task = task;
        this.reserveId = reserveId;
    }

    @Override
    public final void run()
    {
        this.task.presenter.view.onReserveSubmitted(reserveId, task.presenter.reserveService.getMessage());
    }
}
