/*
 * Toggles the options panel in the chat's bottom area: when the panel is closed, or open on emoji,
 * it opens at optionsPanelHeight with only the options area shown; when options are already
 * showing it closes through hidePanel.
 */
package cn.calritro.kindling.activity.message;

import android.view.View;
import android.widget.RelativeLayout;

/**
 * 显示选项面板事件
 */
final class OptionsPanelToggleListener implements View.OnClickListener {

    /**
     * 聊天页面
     */
    final ChatActivity chatActivity;

    /**
     * 初始化对象实例
     *
     * @param chatActicity 聊天页面
     */
    OptionsPanelToggleListener(ChatActivity chatActicity) {
        this.chatActivity = chatActicity;
    }

    /**
     * A height of 0, as hidePanel leaves it, counts as closed. Both opening branches are
     * identical; the second handles switching from emoji, where the panel is resized from
     * emojiPanelHeight to optionsPanelHeight.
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
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, chatActivity.optionsPanelHeight);
            // panelOpen, set above, makes ChatActivity.onKeyUp close the panel on the next key
            // release; hiding the keyboard first keeps it from covering the panel.
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
            chatActivity.bottomPanel.setLayoutParams(layoutParams);

            // 隐藏表情面板区域
            chatActivity.emojiPanel.setVisibility(View.GONE);

            // 显示选项面板区域
            chatActivity.optionsPanel.setVisibility(View.VISIBLE);
        } else if (chatActivity.optionsPanel.getVisibility() == View.GONE) {
            // 标记底部面板显示
            chatActivity.panelOpen = true;

            // 隐藏软键盘
            chatActivity.inputMethodManager.hideSoftInputFromWindow(chatActivity.messageInput.getWindowToken(), 0);

            // 显示底部面板
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, chatActivity.optionsPanelHeight);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
            chatActivity.bottomPanel.setLayoutParams(layoutParams);

            // 隐藏表情面板区域
            chatActivity.emojiPanel.setVisibility(View.GONE);

            // 显示选项面板区域
            chatActivity.optionsPanel.setVisibility(View.VISIBLE);
        } else {
            // 关闭底部面板
            chatActivity.hidePanel();
        }

    }
}
