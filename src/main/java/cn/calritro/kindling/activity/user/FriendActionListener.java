/*
 * Toggles the friend relationship on the detail screen. For a current friend it asks for
 * confirmation before deleting. Otherwise it sends a friend request by JID and locks the button.
 */
package cn.calritro.kindling.activity.user;

import android.view.View;

import cn.calritro.kindling.friend2.FriendPresenter;
import cn.calritro.kindling.util.DialogUtil;

final class FriendActionListener implements View.OnClickListener {
    final UserInfoDetailActivity activity;

    FriendActionListener(UserInfoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (activity.isFriend) {
            // The confirmation dialog's positive action is handled by LogoutConfirmListener, which
            // receives this listener so it can reach the activity.
            DialogUtil.showConfirmDialog(activity.context, "确认", "确定删除好友" + activity.userInfo.getNickname() + "?", "取消", "确定", new LogoutConfirmListener(this));
        } else {
            FriendPresenter presenter = activity.presenter;
            activity.userInfo.getUserId();
            presenter.sendFriendRequest(activity.userInfo.getUserJid());
            // The button is disabled and relabelled straight away, so the request cannot be sent
            // twice while it is pending.
            activity.actionButton.setEnabled(false);
            activity.actionButton.setText("请求添加");
        }
    }
}
