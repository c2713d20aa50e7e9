/*
 * Bound to the message input: a tap there closes any open emoji or options panel through
 * ChatActivity.hidePanel, which also resets panelOpen.
 */
package cn.calritro.kindling.activity.message;

import android.view.View;

/**
 * 隐藏面板按键事件
 */
final class HidePanelClickListener implements View.OnClickListener {

    /**
     * 聊天页面
     */
    final ChatActivity chatActivity;

    /**
     * 初始化对象实例
     *
     * @param chatActicity 聊天页面
     */
    HidePanelClickListener(ChatActivity chatActicity) {
        this.chatActivity = chatActicity;
    }

    @Override
    public final void onClick(View view) {
        // 关闭底部面板
        chatActivity.hidePanel();
    }
}
