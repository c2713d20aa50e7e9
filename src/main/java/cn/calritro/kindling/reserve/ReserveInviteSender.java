/*
 * Sends reserve invites. sendInvites wraps the params in a ReserveInviteTask and gives it to
 * runInBackground. The constructor builds a ReserveService and casts the host Activity to
 * ReserveInviteView, which throws ClassCastException otherwise.
 */
package cn.calritro.kindling.reserve;

import android.app.Activity;

import cn.calritro.kindling.bean.reserve.ReserveInfoParams;
import cn.calritro.kindling.presenter.BasePresenter;
import cn.calritro.kindling.service2.ReserveService;

public final class ReserveInviteSender extends BasePresenter
{
    ReserveService reserveService;
    ReserveInviteView view;
    public ReserveInviteSender(Activity activity)
    {
        super(activity);
        reserveService = new ReserveService(activity);
        view = (ReserveInviteView)activity;
    }
    public final void sendInvites(ReserveInfoParams params)
    {
        runInBackground(new ReserveInviteTask(this, params));
    }
}
