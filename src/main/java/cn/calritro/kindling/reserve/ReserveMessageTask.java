/*
 * Sends a text message about one reserve. It packs reserveId and the message into a
 * ReserveMessageParams, calls reserveService.sendReserveMessage, and posts the returned string in
 * a ReserveMessageDeliveryTask.
 */
package cn.calritro.kindling.reserve;

import cn.calritro.kindling.bean.reserve.ReserveMessageParams;

final class ReserveMessageTask implements Runnable
{
    final ReserveDetailPresenter presenter;
    private final String message;
    private final String reserveId;

    ReserveMessageTask(ReserveDetailPresenter presenter, String reserveId, String message)
    {
        this.presenter = presenter;
        this.reserveId = reserveId;
        this.message = message;
    }

    @Override
    public final void run()
    {
        // A new params object is built for each run, so tasks share no request state.
        ReserveMessageParams msgParams = new ReserveMessageParams();
        msgParams.setReserveId(reserveId);
        msgParams.setMessage(message);

        String result = presenter.reserveService.sendReserveMessage(msgParams);
        presenter.post(new ReserveMessageDeliveryTask(this, result));
    }
}
