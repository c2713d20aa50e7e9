/*
 * Handles taps on the players tab of the reserve detail screen. A first tap switches the view to
 * the players list. A tap while that tab is already selected opens a separate screen listing the
 * players.
 */
package cn.calritro.kindling.activity.reserve;

import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSON;

// 切换到参与者列表
final class FirstTabSelectListener implements View.OnClickListener {
    final ReserveInfoActivity activity;
    FirstTabSelectListener(ReserveInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // A tap on the player tab already shown opens the players' list screen.
        if (activity.playerCountView.isSelected() && activity.players != null) {
            Intent intent = new Intent(activity.context, ReservePlayerListActivity.class);
            // The players travel as a JSON string under the "players" extra, so the receiving
            // screen must parse that same shape.
            intent.putExtra("players", JSON.toJSONString(activity.players));
            activity.startActivity(intent);
            return;
        }
        // The two tabs' selection flags and the two containers' visibility are switched together
        // so they stay in step. The empty view is hidden whether or not players is null.
        activity.playerCountView.setSelected(true);
        activity.messageCountView.setSelected(false);
        activity.playerListContainer.setVisibility(View.VISIBLE);
        activity.messageListContainer.setVisibility(View.GONE);
        activity.emptyView.setVisibility(View.GONE);
    }
}
