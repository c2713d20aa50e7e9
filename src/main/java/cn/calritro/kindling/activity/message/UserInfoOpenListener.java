/*
 * Opens UserInfoActivity for the chat partner, passing targetUser's id, name, nickname, icon and
 * jid under the keys id, name, nickname, icon and jid.
 */
package cn.calritro.kindling.activity.message;

import android.content.Intent;
import android.view.View;

import cn.calritro.kindling.activity.user.UserInfoActivity;

/**
 * 打开用户信息页面事件
 */
final class UserInfoOpenListener implements View.OnClickListener {

    /**
     * 聊天页面
     */
    final ChatActivity chatActivity;

    /**
     * 初始化对象实例
     *
     * @param chatActicity 聊天页面
     */
    UserInfoOpenListener(ChatActivity chatActicity) {
        this.chatActivity = chatActicity;
    }

    /**
     * ChatActivity sets userInfoView GONE in onCreate, so this runs only after that button is made
     * visible; the page is started without waiting for a result.
     */
    @Override
    public final void onClick(View view) {
        // 初始化跳转页面
        Intent intent = new Intent(chatActivity.context, UserInfoActivity.class);

        // 传递参数
        intent.putExtra("id", chatActivity.targetUser.getUserId());
        intent.putExtra("name", chatActivity.targetUser.getName());
        intent.putExtra("nickname", chatActivity.targetUser.getNickname());
        intent.putExtra("icon", chatActivity.targetUser.getIcon());
        intent.putExtra("jid", chatActivity.targetUser.getUserJid());

        // 启动页面
        chatActivity.startActivity(intent);
    }
}
