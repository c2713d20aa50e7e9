/*
 * Carries the matched users from UserSearchTask and, when run, passes them to onUsersFound on the
 * view reached through task.presenter.
 */
package cn.calritro.kindling.reserve;

import cn.calritro.kindling.bean.user.UserInfoCheckBean;

import java.util.List;

final class UserSearchResultTask implements Runnable
{
    final UserSearchTask task;
    private final List<UserInfoCheckBean> users;

    UserSearchResultTask(UserSearchTask task, List<UserInfoCheckBean> users)
    {
        this.task = task;
        this.users = users;
    }

    @Override
    public final void run()
    {
        this.task.presenter.view.onUsersFound(this.users);
    }
}
