/*
 * Receives the merged friend and contact list once loading ends.
 */
package cn.calritro.kindling.reserve;

import cn.calritro.kindling.bean.user.UserInfoCheckBean;

import java.util.List;

public interface FriendListView {
    void showUserList(List<UserInfoCheckBean> users);
}
