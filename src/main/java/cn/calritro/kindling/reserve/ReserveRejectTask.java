/*
 * Calls reserveService.confirmPlayer with the user id, stored as userJid, and the order id. It
 * then posts the boolean outcome in a ReserveRejectDeliveryTask.
 */
package cn.calritro.kindling.reserve;

final class ReserveRejectTask implements Runnable
{
    final ReserveDetailPresenter presenter;
    private final String orderId;
    private final String userJid;

    ReserveRejectTask(ReserveDetailPresenter presenter, String userId, String orderId)
    {
        this.presenter = presenter;
        this.userJid = userId;
        this.orderId = orderId;
    }

    public void run()
    {
        boolean result = presenter.reserveService.confirmPlayer(userJid, orderId);
        presenter.post(new ReserveRejectDeliveryTask(this, result));
    }
}
