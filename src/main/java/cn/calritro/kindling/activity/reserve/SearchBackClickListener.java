/*
 * Routes a tap on the search screen's back control to onBackPressed, the same method the system
 * back key reaches in this activity.
 */
package cn.calritro.kindling.activity.reserve;

import android.view.View;

final class SearchBackClickListener implements View.OnClickListener {
    final ReserveAddFriendSearchActivity activity;

    SearchBackClickListener(ReserveAddFriendSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.onBackPressed();
    }
}
