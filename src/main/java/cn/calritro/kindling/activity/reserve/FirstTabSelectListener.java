package cn.calritro.kindling.activity.reserve;

import android.view.View;

// 切换到参与者列表
final class FirstTabSelectListener implements View.OnClickListener {
    final ReserveInfoActivity activity;
    FirstTabSelectListener(ReserveInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // The headers and containers are switched as pairs, so exactly one tab is selected and
        // shown.
        activity.playerCountView.setSelected(true);
        activity.messageCountView.setSelected(false);
        activity.playerListContainer.setVisibility(View.VISIBLE);
        activity.messageListContainer.setVisibility(View.GONE);
        // The empty view is hidden whenever the player tab is chosen.
        activity.emptyView.setVisibility(View.GONE);
    }
}
