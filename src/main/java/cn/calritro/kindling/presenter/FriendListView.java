/*
 * Implemented by the activity; FriendSearchPresenter casts to it and calls onFriendsLoaded on its
 * Handler thread.
 */
package cn.calritro.kindling.presenter;

import cn.calritro.kindling.bean.user.UserInfoBean;

import java.util.List;

public interface FriendListView {
    /**
     * 朋友加载的回调方法
     *
     * @param list 朋友列表
     */
    void onFriendsLoaded(List<UserInfoBean> list);

}
