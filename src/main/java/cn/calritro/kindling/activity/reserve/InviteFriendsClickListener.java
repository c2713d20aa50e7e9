/*
 * Starts ReserveAddFriendActivity for a result with "mode" 1. It uses request code 0, the same
 * code InviteFriendModeClickListener uses with mode 2, so results from the two cannot be told
 * apart by request code.
 */
package cn.calritro.kindling.activity.reserve;

import android.content.Intent;
import android.view.View;

final class InviteFriendsClickListener implements View.OnClickListener {
    final ReserveAddPayResultActivity activity;

    InviteFriendsClickListener(ReserveAddPayResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(activity.context, ReserveAddFriendActivity.class);
        intent.putExtra("mode", 1);
        activity.startActivityForResult(intent, 0);
    }
}
