/*
 * Turns a tap on someone else's comment into a reply. It shows the reply box, hides the main
 * content and raises the keyboard. It then fills the input with a reply prefix naming the
 * commenter and records the target user and the reply-open state on the activity.
 */
package cn.calritro.kindling.activity.reserve;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import cn.calritro.aframework.util.StringUtils;
import cn.calritro.kindling.AppConfig;
import cn.calritro.kindling.bean.reserve.ReserveMessageBean;

// 留言的点击事件：对留言进行回复
final class ReplyClickListener implements View.OnClickListener {
    final ReserveInfoActivity activity;
    private final ReserveMessageBean message;

    ReplyClickListener(ReserveInfoActivity activity, ReserveMessageBean message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public final void onClick(View v) {
        // 自己的留言不能回复
        if (!message.getUserId().equals(AppConfig.myInfo.getUserId())) {
            activity.replyContainer.setVisibility(View.VISIBLE);
            // toggleSoftInput flips the keyboard's current state, so it shows the keyboard only
            // while the keyboard is hidden.
            activity.inputMethodManager.toggleSoftInput(0,
                    InputMethodManager.HIDE_NOT_ALWAYS);
            activity.mainContainer.setVisibility(View.GONE);
            if (!StringUtils.isEmpty(activity.messageInput.getText()
                    .toString())) {
                activity.messageInput.setText("");
            }
            // The target is this comment's author. For a nickname A, the input ends up reading
            // 回复A: with the cursor focused in the field.
            activity.targetUserId = message.getUserId();
            // 这里不能只获取用户id 需要将该id转换为用户名
            activity.messageInput.setText("回复" + message.getNickname()
                    + ":");
            // The Boolean tag true marks the input as holding a reply prefix, and replyOpen
            // records that the reply box is showing.
            activity.messageInput.setTag(true);
            activity.messageInput.requestFocus();
            activity.replyOpen = true;
        }
    }
}
