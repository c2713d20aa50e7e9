/*
 * Dismisses the full-size avatar dialog that UserAvatarClickListener builds when the dialog's
 * container view is tapped; the dialog is passed in at construction and held for that call.
 */
package cn.calritro.kindling.activity;

import android.app.AlertDialog;
import android.view.View;

final class AvatarDialogDismissListener implements View.OnClickListener {
    final UserAvatarClickListener avatarListener;
    private final AlertDialog dialog;

    AvatarDialogDismissListener(UserAvatarClickListener l, AlertDialog dialog) {
        avatarListener = l;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
