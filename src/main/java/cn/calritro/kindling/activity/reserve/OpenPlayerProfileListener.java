/*
 * Bound to one player row of the reserve detail screen. A tap opens that player's profile screen,
 * except when the player is the current user.
 */
package cn.calritro.kindling.activity.reserve;

import android.content.Intent;
import android.view.View;

import cn.calritro.kindling.AppConfig;
import cn.calritro.kindling.activity.user.UserInfoActivity;
import cn.calritro.kindling.bean.reserve.ReservePlayerBean;

// 点击约战参与者列表中的每个参与者时跳转到用户信息
final class OpenPlayerProfileListener implements View.OnClickListener {
    final ReserveInfoActivity activity;
    private final ReservePlayerBean player;

    OpenPlayerProfileListener(ReserveInfoActivity activity, ReservePlayerBean player) {
        this.activity = activity;
        this.player = player;
    }

    @Override
    public final void onClick(View v) {
        // The comparison calls equals on the player's id, so that id must be non-null.
        if (!player.getUserId().equals(AppConfig.myInfo.getUserId())) {
            Intent intent = new Intent(activity.context, UserInfoActivity.class);
            // Concatenating with "" makes the extra a String whatever type getUserId returns.
            intent.putExtra("id", player.getUserId() + "");
            activity.startActivity(intent);
        }
    }
}
