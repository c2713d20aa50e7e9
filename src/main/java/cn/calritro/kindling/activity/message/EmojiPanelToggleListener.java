/*
 * Toggles the emoji panel in the chat's bottom area: a closed panel, or one showing the options,
 * opens at emojiPanelHeight with only the emoji area visible, and a panel already showing emoji is
 * closed through hidePanel.
 */
package cn.calritro.kindling.activity.message;

import android.view.View;
import android.widget.RelativeLayout;

/**
 * 显示表情面板事件
 */
final class EmojiPanelToggleListener implements View.OnClickListener {

    /**
     * 聊天页面
     */
    final ChatActivity chatActivity;

    /**
     * 初始化对象实例
     *
     * @param chatActicity 聊天页面
     */
    EmojiPanelToggleListener(ChatActivity chatActicity) {
        this.chatActivity = chatActicity;
    }

    /**
     * Closed is judged by bottomPanel's laid-out height being 0, the size hidePanel gives it. The
     * first two branches do the same work: one opens from closed, the other switches over from the
     * options panel, resizing to the emoji height.
     */
    @Override
    public final void onClick(View view) {
        // 判断底部面板是否隐藏
        if (chatActivity.bottomPanel.getHeight() == 0) {
            // 标记底部面板显示
            chatActivity.panelOpen = true;

            // 隐藏软键盘
            chatActivity.inputMethodManager.hideSoftInputFromWindow(chatActivity.messageInput.getWindowToken(), 0);

            // 显示底部面板
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, chatActivity.emojiPanelHeight);
            // The keyboard is hidden before the panel takes its height, and panelOpen set above
            // lets ChatActivity.onKeyUp close the panel on the next key release.
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
            chatActivity.bottomPanel.setLayoutParams(layoutParams);

            // 显示表情面板区域
            chatActivity.emojiPanel.setVisibility(View.VISIBLE);

            // 隐藏选项面板区域
            chatActivity.optionsPanel.setVisibility(View.GONE);
        } else if (chatActivity.emojiPanel.getVisibility() == View.GONE) {
            // 标记底部面板显示
            chatActivity.panelOpen = true;

            // 隐藏软键盘
            chatActivity.inputMethodManager.hideSoftInputFromWindow(chatActivity.messageInput.getWindowToken(), 0);

            // 显示底部面板
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, chatActivity.emojiPanelHeight);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
            chatActivity.bottomPanel.setLayoutParams(layoutParams);

            // 显示表情面板区域
            chatActivity.emojiPanel.setVisibility(View.VISIBLE);

            // 隐藏选项面板区域
            chatActivity.optionsPanel.setVisibility(View.GONE);
        } else {
            // 关闭底部面板
            chatActivity.hidePanel();
        }

    }
}
