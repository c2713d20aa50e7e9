/*
 * Starts the friend-list load. The constructor's cast throws ClassCastException unless the host
 * Activity implements FriendListView. loadFriends gives a new FriendListTask to runInBackground.
 */
package cn.calritro.kindling.friend;

import android.app.Activity;

import cn.calritro.kindling.presenter.BasePresenter;
import cn.calritro.kindling.service2.UserRepository;

public final class FriendListPresenter extends BasePresenter
{
    UserRepository friendService;

    FriendListView view;


    public FriendListPresenter(Activity activity)
    {
        super(activity);
        view = (FriendListView)activity;
        friendService = new UserRepository(activity);
    }

    public final void loadFriends()
    {
        runInBackground(new FriendListTask(this));
    }
}
