package cn.calritro.kindling.activity.message;

import android.widget.AbsListView;

/**
 * 滚动加载更多事件
 */
final class LoadMoreScrollListener implements AbsListView.OnScrollListener {

    /**
     * 聊天页面
     */
    final ChatActivity chatActivity;

    /**
     * 初始化对象实例
     *
     * @param chatActicity 聊天页面
     */
    LoadMoreScrollListener(ChatActivity chatActicity) {
        this.chatActivity = chatActicity;
    }

    /**
     * No-op: paging is handled in onScrollStateChanged.
     */
    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    /**
     * This runs when scrolling comes to rest while row 0 is visible, and each such stop advances
     * pageIndex by one and requests that page.
     */
    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {
        // 判断是否滚动到顶部
        if (scrollState == SCROLL_STATE_IDLE && chatActivity.messageList.getFirstVisiblePosition() == 0) {
            // 增加分页索引
            chatActivity.pageIndex++;

            // 加载消息列表
            chatActivity.historyLoader.loadMessages(chatActivity.targetUser.getUserJid(), chatActivity.pageIndex);
        }
    }
}
