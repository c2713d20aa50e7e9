/*
 * Asks reserveService to join the reserve with the given user id and role. It then posts the
 * boolean outcome, with this task, through a FlagNotifier via the presenter.
 */
package cn.calritro.kindling.reserve;

final class ReserveOrderTask implements Runnable
{
    final ReserveDetailPresenter presenter;
    private final String reserveId;
    private final String userId;
    private final String userRole;

    ReserveOrderTask(ReserveDetailPresenter presenter, String reserveId, String userId, String userRole)
    {
        this.presenter = presenter;
        this.reserveId = reserveId;
        this.userId = userId;
        this.userRole = userRole;
    }

    public void run()
    {
        boolean result = presenter.reserveService.joinReserve(reserveId, userId, userRole);
        presenter.post(new FlagNotifier(this, result));
    }
}
