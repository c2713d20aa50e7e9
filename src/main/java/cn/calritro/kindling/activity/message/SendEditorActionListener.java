/*
 * Sends the typed text from the keyboard's editor action, doing the same steps as
 * SendClickListener: trim, skip if empty, append to the list, send through messageManager, clear
 * the input.
 */
package cn.calritro.kindling.activity.message;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import cn.calritro.kindling.adapter.MessageAdapter;
import cn.calritro.kindling.bean.message.BaseMessage;

import java.util.Date;

/**
 * 发送文本消息事件
 */
final class SendEditorActionListener implements TextView.OnEditorActionListener {


    final ChatActivity chatActivity;

    SendEditorActionListener(ChatActivity chatActivity) {
        this.chatActivity = chatActivity;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only IME_NULL and IME_ACTION_SEND are handled; both return true even when the text was
        // empty, consuming the action, while any other action returns false for default handling.
        if (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_SEND) {
            // 获取消息内容
            String content = (chatActivity.messageInput.getText() + "").trim();

            // 判断消息是否为空
            if (content.length() != 0) {
                // 初始化消息内容
                BaseMessage message = new BaseMessage();
                message.setTime(new Date());
                message.setTargetJid(chatActivity.targetUser.getUserJid());
                message.setDirection(1);
                // Direction 1 marks it as outgoing; ChatActivity.onMessageReceived skips that
                // direction, so the local append is the only way this message enters the list.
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

            return true;
        }

        return false;
    }
}
