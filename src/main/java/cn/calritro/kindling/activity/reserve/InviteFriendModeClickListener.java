/*
 * Starts ReserveAddFriendActivity for a result with request code 0 and extra "mode" set to 2.
 * InviteFriendsClickListener starts the same screen with mode 1, so only the extra tells the two
 * apart.
 */
package cn.calritro.kindling.activity.reserve;

import android.content.Intent;
import android.view.View;

final class InviteFriendModeClickListener implements View.OnClickListener {
    final ReserveAddPayResultActivity activity;

    InviteFriendModeClickListener(ReserveAddPayResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Intent intent2 = new Intent(activity.context, ReserveAddFriendActivity.class);
        intent2.putExtra("mode", 2);
        activity.startActivityForResult(intent2, 0);
    }
}
