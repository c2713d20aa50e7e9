/*
 * Makes its view act like the system back key by calling the activity's onBackPressed on every
 * click.
 */
package cn.calritro.kindling.activity.user;

import android.view.View;

final class BackPressListener implements View.OnClickListener {
    final UserInfoActivity activity;

    BackPressListener(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }
}
