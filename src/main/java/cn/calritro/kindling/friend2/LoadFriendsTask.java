/*
 * Runs SearchCityPresenter's dataModel.searchUsers with the stored id, then passes the list to
 * postResult wrapped in DeliverFriendsTask, which hands it to the view.
 */
package cn.calritro.kindling.friend2;

import cn.calritro.kindling.bean.user.UserInfoBean;

import java.util.List;

final class LoadFriendsTask implements Runnable
{
	private final String userId;
	final SearchCityPresenter owner;

	LoadFriendsTask(SearchCityPresenter owner, String userId)
	{
		this.owner = owner;
		this.userId = userId;
	}

	public final void run()
	{
		List<UserInfoBean> result = this.owner.dataModel.searchUsers(this.userId);
		SearchCityPresenter.postResult(this.owner, new DeliverFriendsTask(this, result));
	}
}
