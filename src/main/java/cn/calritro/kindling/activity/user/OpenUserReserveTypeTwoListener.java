/*
 * Opens UserReserveActivity for the viewed user, with int type 2 in "type" and the user id in
 * "userId".
 */
package cn.calritro.kindling.activity.user;

import android.content.Intent;
import android.view.View;

import cn.calritro.kindling.activity.reserve.UserReserveActivity;

final class OpenUserReserveTypeTwoListener implements View.OnClickListener {
    final UserInfoActivity activity;

    OpenUserReserveTypeTwoListener(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(activity.context, UserReserveActivity.class);
        // The type travels as an int extra, so the receiver must read it with getIntExtra. The
        // sibling listeners send 0 and 1 the same way.
        int type = 2;
        intent.putExtra("type", type);
        intent.putExtra("userId", activity.userInfo.getUserId());
        activity.startActivity(intent);
    }
}
