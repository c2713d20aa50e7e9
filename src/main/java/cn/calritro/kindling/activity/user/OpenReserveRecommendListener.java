package cn.calritro.kindling.activity.user;

import android.content.Intent;
import android.view.View;

import cn.calritro.kindling.activity.reserve.ReserveAddRecommendActivity;

final class OpenReserveRecommendListener implements View.OnClickListener {
    final UserInfoActivity activity;

    OpenReserveRecommendListener(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(activity.context, ReserveAddRecommendActivity.class);
        // The receiving screen sends its invites to the JID ("jid") and hands the id ("id") to a new
        // reservation's form, which invites that user.
        intent.putExtra("jid", activity.userInfo.getUserJid());
        intent.putExtra("id", activity.userInfo.getUserId());
        activity.startActivity(intent);
    }
}
