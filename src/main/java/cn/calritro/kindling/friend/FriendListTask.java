/*
 * Builds the list that FriendListDeliveryTask hands to the view. Each locally stored friend from
 * friendService becomes one UserInfoCheckBean, in the repository's order, so three friends give a
 * three-item list.
 */
package cn.calritro.kindling.friend;

import cn.calritro.kindling.bean.FriendBean;
import cn.calritro.kindling.bean.user.UserInfoCheckBean;

import java.util.ArrayList;
import java.util.List;

final class FriendListTask implements Runnable
{
    final FriendListPresenter presenter;

    FriendListTask(FriendListPresenter presenter)
    {
        this.presenter = presenter;
    }

    @Override
    public final void run()
    {
        List<FriendBean> friends = presenter.friendService.getLocalFriends();
        List<UserInfoCheckBean> users = new ArrayList<UserInfoCheckBean>();

        for (FriendBean friend : friends)
        {
            users.add(new UserInfoCheckBean(friend));
        }

        // The task itself is passed along so the delivery step can reach presenter.view; an empty
        // list is posted too.
        presenter.post(new FriendListDeliveryTask(this, users));
    }
}
