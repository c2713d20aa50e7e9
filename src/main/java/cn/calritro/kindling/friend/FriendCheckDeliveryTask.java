/*
 * Pairs the friend list built by FriendCheckTask with that task, so the presenter can post both as
 * one Runnable; the task field leads back to the presenter and its view.
 */
package cn.calritro.kindling.friend;

import cn.calritro.kindling.bean.user.UserInfoCheckBean;

import java.util.List;

final class FriendCheckDeliveryTask implements Runnable
{
    final FriendCheckTask task;
    private final List<UserInfoCheckBean> friends;

    FriendCheckDeliveryTask(FriendCheckTask task, List<UserInfoCheckBean> friends)
    {
        this.task = task;
        this.friends = friends;
    }

    @Override
    public final void run()
    {
        // The loaded list is not handed to the view.
    }
}
