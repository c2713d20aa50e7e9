package cn.calritro.kindling.activity.reserve;

import android.view.View;

// 切换到留言列表
final class SecondTabSelectListener implements View.OnClickListener {
    final ReserveInfoActivity activity;

    SecondTabSelectListener(ReserveInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.playerCountView.setSelected(false);
        activity.messageCountView.setSelected(true);
        activity.playerListContainer.setVisibility(View.GONE);
        activity.messageListContainer.setVisibility(View.VISIBLE);
        // The message list is rendered again on every switch to this tab. The player tab only
        // toggles visibility.
        activity.renderMessageList();
    }
}
