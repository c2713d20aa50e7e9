/*
 * Drives the reserve detail screen. Each public method builds one task holding this presenter and
 * its arguments, then gives it to runInBackground. The tasks call the package-private
 * reserveService and post delivery objects that call back into view. The constructor's cast
 * requires the host Activity to implement ReserveView.
 */
package cn.calritro.kindling.reserve;

import android.app.Activity;

import cn.calritro.kindling.presenter.BasePresenter;
import cn.calritro.kindling.service2.ReserveService;
import cn.calritro.kindling.service2.UserRepository;

public final class ReserveDetailPresenter extends BasePresenter
{
    ReserveService reserveService;
    UserRepository userService;
    ReserveView view;

    public ReserveDetailPresenter(Activity activity)
    {
        super(activity);
        view = (ReserveView)activity;
        reserveService = new ReserveService(activity);
        userService = new UserRepository(activity);
    }
    public final void loadReserveInfo(String reserveId)
    {
        runInBackground(new ReserveInfoLoadTask(this, reserveId));
    }

    public final void sendMessage(String reserveId, String message)
    {
        runInBackground(new ReserveMessageTask(this, reserveId, message));
    }

    public final void joinReserve(String reserveId, String userId, String userRole)
    {
        runInBackground(new ReserveOrderTask(this, reserveId, userId, userRole));
    }

    public final void loadPlayers(String reserveId)
    {
        runInBackground(new ReservePlayerLoadTask(this, reserveId));
    }

    /**
     * friendJid is passed as ReserveAcceptTask's userId and is paired with orderId.
     */
    public final void acceptReserve(String friendJid, String orderId)
    {
        runInBackground(new ReserveAcceptTask(this, friendJid, orderId));
    }

    /**
     * userId alone is handed to a KeyCheckTask; the outcome is whatever that task posts.
     */
    public final void cancelReserve(String userId)
    {
        runInBackground(new KeyCheckTask(this, userId));
    }

    /**
     * userJid and orderId go to ReserveRejectTask, which passes them to confirmPlayer.
     */
    public final void rejectReserve(String userJid, String orderId)
    {
        runInBackground(new ReserveRejectTask(this, userJid, orderId));
    }

    /**
     * reserveId is handed to a UserLoadTask.
     */
    public final void deleteReserve(String reserveId)
    {
        runInBackground(new UserLoadTask(this, reserveId));
    }
}
