/*
 * Closes the dialog it was built with when clicked. The activity's state is left untouched, so
 * cancelling leaves nothing pending.
 */
package cn.calritro.kindling.activity.user;

import android.app.Dialog;
import android.view.View;

final class CancelDialogListener implements View.OnClickListener {
    final UserInfoActivity activity;
    private final Dialog dialog;

    CancelDialogListener(UserInfoActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
}
