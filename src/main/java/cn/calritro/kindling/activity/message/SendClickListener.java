/*
 * Sends the typed text when the send button is tapped: trimmed text that is not empty becomes an
 * outgoing message, is appended to the chat list, passed to messageManager, and then the input is
 * cleared.
 */
package cn.calritro.kindling.activity.message;

import android.view.View;

import cn.calritro.kindling.adapter.MessageAdapter;
import cn.calritro.kindling.bean.message.BaseMessage;

import java.util.Date;

/**
 * 发送按键事件
 */
final class SendClickListener implements View.OnClickListener {

    /**
     * 聊天页面
     */
    final ChatActivity chatActivity;

    /**
     * 初始化对象实例
     *
     * @param chatActicity 聊天页面
     */
    SendClickListener(ChatActivity chatActicity) {
        this.chatActivity = chatActicity;
    }

    /**
     * Whitespace-only input trims to nothing and is ignored, leaving the input as it is; input of
     * two spaces, hi and a space is sent as hi.
     */
    @Override
    public final void onClick(View view) {
        // 获取消息内容
        String content = (chatActivity.messageInput.getText() + "").trim();

        // 判断消息是否为空
        if (content.length() != 0) {
            // 初始化消息内容
            BaseMessage message = new BaseMessage();
            message.setTime(new Date());
            message.setTargetJid(chatActivity.targetUser.getUserJid());
            // Direction 1 marks the message as sent from here, which is also why
            // ChatActivity.onMessageReceived skips direction 1.
            message.setDirection(1);
            message.setBody(content);

            // 获取消息列表适配器
            MessageAdapter messageAdapter = (MessageAdapter) chatActivity.messageList.getAdapter();

            // 将消息加入到消息列表中
            messageAdapter.addMessage(message);

            // 更新消息列表
            messageAdapter.notifyDataSetChanged();

            // 将焦点移动到最后一条消息
            chatActivity.messageList.setSelection(messageAdapter.getCount() - 1);

            // 发送消息
            chatActivity.messageManager.sendMessage(message);

            // 清空聊天框
            chatActivity.messageInput.setText("");
        }
    }
}
