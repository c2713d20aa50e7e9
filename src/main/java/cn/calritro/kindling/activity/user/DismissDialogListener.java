/*
 * Closes the avatar preview dialog when its cancel button is clicked. The owning listener is kept
 * but not needed for this.
 */
package cn.calritro.kindling.activity.user;

import android.app.AlertDialog;
import android.view.View;

final class DismissDialogListener implements View.OnClickListener {
    private final AlertDialog dialog;
    final ShowAvatarDialogListener owner;
    DismissDialogListener(ShowAvatarDialogListener owner, AlertDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
}
