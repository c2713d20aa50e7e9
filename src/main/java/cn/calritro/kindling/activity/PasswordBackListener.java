/*
 * Sends a click on the password screen's back control to that activity's onBackPressed, matching
 * the system back key.
 */
package cn.calritro.kindling.activity;

import android.view.View;

final class PasswordBackListener implements View.OnClickListener {
    PasswordBackListener(PasswordAcitivty activity) {
        super();
        this.passwordActivity = activity;
    }

    public final void onClick(View view) {
        this.passwordActivity.onBackPressed();
    }
    final PasswordAcitivty passwordActivity;
}
