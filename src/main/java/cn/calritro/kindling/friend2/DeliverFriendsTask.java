/*
 * Hands a fetched user list to the view of the LoadFriendsTask's presenter through onFriendsLoaded
 * when the posted task runs.
 */
package cn.calritro.kindling.friend2;

import cn.calritro.kindling.bean.user.UserInfoBean;

import java.util.List;

final class DeliverFriendsTask implements Runnable
{
	private final List friends;
	final LoadFriendsTask loader;

	DeliverFriendsTask(LoadFriendsTask parent, List<UserInfoBean> friends)
	{
		this.loader = parent;
		this.friends = friends;
	}

	public final void run()
	{
		this.loader.owner.view.onFriendsLoaded(this.friends);
	}
}
