package cn.calritro.kindling.activity.reserve;

import android.content.Intent;
import android.view.View;

// 切换到留言列表
final class SecondTabSelectListener implements View.OnClickListener {
    final ReserveInfoActivity activity;

    SecondTabSelectListener(ReserveInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // A tap on the comment tab already shown opens all the comments, page by page, where one
        // can be added too.
        if (activity.messageCountView.isSelected()) {
            Intent intent = new Intent(activity.context, ReserveMessageActivity.class);
            intent.putExtra("reserveId", activity.reserveId);
            activity.startActivity(intent);
            return;
        }
        activity.playerCountView.setSelected(false);
        activity.messageCountView.setSelected(true);
        activity.playerListContainer.setVisibility(View.GONE);
        activity.messageListContainer.setVisibility(View.VISIBLE);
        // The message list is rendered again on every switch to this tab. The player tab only
        // toggles visibility.
        activity.renderMessageList();
    }
}
