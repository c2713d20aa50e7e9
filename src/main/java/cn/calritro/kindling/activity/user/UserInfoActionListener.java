/*
 * Handles the main action button on the user info screen, choosing its behaviour from an Integer
 * tag on the clicked view. Tag 1 opens a chat, tag 2 only disables the button, and any other value
 * sends an add-friend request.
 */
package cn.calritro.kindling.activity.user;

import android.content.Intent;
import android.view.View;

import cn.calritro.kindling.activity.message.ChatActivity;
import cn.calritro.kindling.event.MessageManager;

final class UserInfoActionListener implements View.OnClickListener {
    final UserInfoActivity activity;

    UserInfoActionListener(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // The tag must be an Integer. A missing tag unboxes null and throws NullPointerException,
        // and a tag of another type throws ClassCastException.
        int action = (Integer) v.getTag();
        if (action == 1) {
            Intent intent = new Intent(activity.context, ChatActivity.class);
            intent.putExtra("userId", activity.userInfo.getUserId());
            intent.putExtra("userName", activity.userInfo.getUserName());
            intent.putExtra("userJid", activity.userInfo.getUserJid());
            intent.putExtra("nickname", activity.userInfo.getNickname());
            intent.putExtra("icon", activity.userInfo.getIcon());
            // clearChat runs for this JID before the chat opens, and the unread badge is hidden
            // afterwards.
            MessageManager.getInstance(activity.context).clearChat(activity.userInfo.getUserJid());
            // Request code 1 marks this launch, so the activity's onActivityResult can tell the
            // chat screen's result apart.
            activity.startActivityForResult(intent, 1);
            activity.badgeView.setVisibility(View.GONE);
        } else if (action == 2) {
            activity.actionButton.setEnabled(false);
        } else {
            activity.presenter.addFriend(activity.userInfo.getUserId(), activity.userInfo.getUserJid());
        }
    }
}
