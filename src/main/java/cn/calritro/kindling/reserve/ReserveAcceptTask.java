/*
 * Calls reserveService.cancelPlayer with the user id and order id given by
 * ReserveDetailPresenter.acceptReserve. It then posts the boolean result in a
 * ReserveAcceptDeliveryTask.
 */
package cn.calritro.kindling.reserve;

final class ReserveAcceptTask implements Runnable
{
    private final String orderId;
    final ReserveDetailPresenter presenter;
    private final String userId;

    ReserveAcceptTask(ReserveDetailPresenter presenter, String userId, String orderId)
    {
        this.presenter = presenter;
        this.userId = userId;
        this.orderId = orderId;
    }

    public final void run()
    {
        boolean result = presenter.reserveService.cancelPlayer(userId, orderId);

        this.presenter.post(new ReserveAcceptDeliveryTask(this, result));
    }
}
