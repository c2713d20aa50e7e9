package cn.calritro.kindling.friend;

import cn.calritro.kindling.bean.user.UserInfoCheckBean;

import java.util.List;

/**
 * The presenter's host activity shows the friends it loads.
 */
public interface FriendListView
{
    void showUserList(List<UserInfoCheckBean> users);
}
