/*
 * Last step of the friend-list load: run reaches the view through task.presenter and passes the
 * list built by FriendListTask to showUserList.
 */
package cn.calritro.kindling.friend;

import cn.calritro.kindling.bean.user.UserInfoCheckBean;

import java.util.List;

final class FriendListDeliveryTask implements Runnable
{
    final FriendListTask task;
    private final List<UserInfoCheckBean> friends;

    FriendListDeliveryTask(FriendListTask task, List<UserInfoCheckBean> friends)
    {
        this.task = task;
        this.friends = friends;
    }

    @Override
    public final void run()
    {
        task.presenter.view.showUserList(friends);
    }
}
