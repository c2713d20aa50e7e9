/*
 * Starts the invite-notification load. The constructor builds a ReserveService and casts the host
 * Activity to InviteListView, which throws ClassCastException otherwise. loadInvites hands a new
 * InviteLoadTask to runInBackground.
 */
package cn.calritro.kindling.reserve;

import android.app.Activity;

import cn.calritro.kindling.presenter.BasePresenter;
import cn.calritro.kindling.service2.ReserveService;

public final class InviteListPresenter extends BasePresenter
{
    ReserveService inviteService;
    InviteListView view;

    public InviteListPresenter(Activity activity)
    {
        super(activity);
        inviteService = new ReserveService(activity);
        view = (InviteListView)activity;
    }

    public final void loadInvites()
    {
        runInBackground(new InviteLoadTask(this));
    }
}
