/*
 * Opens ChooseReserveActivity under the same request code 9002 as the friend picker and closes the
 * bottom panel; ChatActivity tells the result apart by its reserveId extra and sends it as an
 * invite.
 */
package cn.calritro.kindling.activity.message;

import android.content.Intent;
import android.view.View;

/**
 * 选择预约转发事件
 */
final class ForwardReserveClickListener implements View.OnClickListener {

    final ChatActivity chatActivity;

    ForwardReserveClickListener(ChatActivity chatActivity) {
        this.chatActivity = chatActivity;

    }

    @Override
    public final void onClick(View view) {
        // 初始化页面跳转信息
        Intent intent = new Intent(chatActivity.context, ChooseReserveActivity.class);

        // 启动页面
        chatActivity.startActivityForResult(intent, 9002);

        chatActivity.hidePanel();
    }
}
