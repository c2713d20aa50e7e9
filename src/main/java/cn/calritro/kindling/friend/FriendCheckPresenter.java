/*
 * Starts the checked-friend load. The constructor builds a UserRepository and casts the host
 * Activity to FriendCheckView, which throws ClassCastException unless that Activity implements it.
 * loadCheckedFriends hands a new FriendCheckTask to runInBackground.
 */
package cn.calritro.kindling.friend;

import android.app.Activity;

import cn.calritro.kindling.presenter.BasePresenter;
import cn.calritro.kindling.service2.UserRepository;

public final class FriendCheckPresenter extends BasePresenter
{
    UserRepository friendService;

    private FriendCheckView view;

    public FriendCheckPresenter(Activity activity)
    {
        super(activity);
        view = (FriendCheckView)activity;
        friendService = new UserRepository(activity);
    }

    public final void loadCheckedFriends()
    {
        runInBackground(new FriendCheckTask(this));
    }
}
