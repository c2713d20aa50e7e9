/*
 * Backs the reserve submission screen. submitReserve sends the params through a ReserveSubmitTask
 * given to runInBackground, and the result comes back through view. getUserInfo reads the user
 * repository directly. The constructor's cast requires the host Activity to implement
 * ReserveSubmitView.
 */
package cn.calritro.kindling.reserve;

import android.app.Activity;

import cn.calritro.kindling.bean.reserve.ReserveInfoParams;
import cn.calritro.kindling.bean.user.UserInfoBean;
import cn.calritro.kindling.presenter.BasePresenter;
import cn.calritro.kindling.service2.ReserveService;
import cn.calritro.kindling.service2.UserRepository;

public final class ReserveInfoPresenter extends BasePresenter
{
    ReserveService reserveService;
    UserRepository userService;
    ReserveSubmitView view;

    public ReserveInfoPresenter(Activity activity)
    {
        super(activity);
        reserveService = new ReserveService(activity);
        userService = new UserRepository(activity);
        view = (ReserveSubmitView)activity;
    }

    /**
     * Unlike submitReserve, this runs on the caller's thread and returns the repository's local
     * record directly.
     */
    public final UserInfoBean getUserInfo(String userJid)
    {
        return userService.getLocalUserInfo(userJid);
    }
    public final void submitReserve(ReserveInfoParams params)
    {
        runInBackground(new ReserveSubmitTask(this, params));
    }

}
