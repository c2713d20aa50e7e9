/*
 * Appends one incoming message to the chat list and scrolls to it; ChatActivity.onMessageReceived
 * posts it through historyLoader rather than changing the adapter inline.
 */
package cn.calritro.kindling.activity.message;

import android.widget.ListView;

import cn.calritro.kindling.adapter.MessageAdapter;
import cn.calritro.kindling.bean.message.BaseMessage;

/**
 * 更新消息列表并且移动焦点
 */
final class AppendMessageRunnable implements Runnable {


    final ChatActivity activity;
    private final BaseMessage message;

    AppendMessageRunnable(ChatActivity activity, BaseMessage message) {
        this.activity = activity;
        this.message = message;
    }

    /**
     * The list's adapter must be a MessageAdapter; notifyDataSetChanged follows the add so the
     * list sees the new count before setSelection picks count minus one, the new last row.
     */
    @Override
    public final void run() {
        // 获取消息列表
        ListView messageListView = this.activity.messageList;

        // 获取消息适配器
        MessageAdapter messageAdapter = (MessageAdapter) messageListView.getAdapter();

        // 将消息加入到消息列表中
        messageAdapter.addMessage(message);

        // 更新消息列表
        messageAdapter.notifyDataSetChanged();

        // 将焦点移动到最后一条消息
        messageListView.setSelection(messageAdapter.getCount() - 1);
    }
}
