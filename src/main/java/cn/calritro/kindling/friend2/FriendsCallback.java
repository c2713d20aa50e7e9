/*
 * Single callback taking a loaded list of user profiles.
 */
package cn.calritro.kindling.friend2;

import cn.calritro.kindling.bean.user.UserInfoBean;

import java.util.List;

public abstract interface FriendsCallback
{
	public abstract void onFriendsLoaded(List<UserInfoBean> friends);
}
