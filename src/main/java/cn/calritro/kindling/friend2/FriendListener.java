/*
 * Callback for friend relation lists and the outcome of adding a friend.
 */
package cn.calritro.kindling.friend2;

import cn.calritro.kindling.bean.user.UserRelationBean;

import java.util.List;

public interface FriendListener {
	public void onRelations(List<UserRelationBean> relations);
	public void onResult(boolean success);
}
