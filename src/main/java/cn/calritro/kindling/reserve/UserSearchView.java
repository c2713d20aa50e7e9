/*
 * Callback the search host implements to receive the users matched by UserSearchTask.
 */
package cn.calritro.kindling.reserve;

import cn.calritro.kindling.bean.user.UserInfoCheckBean;

import java.util.List;

public interface UserSearchView
{
    public void onUsersFound(List<UserInfoCheckBean> users);
}
