/*
 * Runs the delete-friend request once the user confirms. It reaches the activity through the
 * dialog listener that created it.
 */
package cn.calritro.kindling.activity.user;

import android.view.View;

import cn.calritro.kindling.util.DialogUtil;

final class ConfirmDeleteFriendListener implements View.OnClickListener {
    final DeleteFriendDialogListener owner;
    ConfirmDeleteFriendListener(DeleteFriendDialogListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        // The presenter is given both the user id and the JID of the user on screen, and a loading
        // indicator follows.
        owner.activity.presenter.removeFriend(owner.activity.userInfo.getUserId(), owner.activity.userInfo.getUserJid());
        DialogUtil.showLoading(owner.activity.context);
    }
}
