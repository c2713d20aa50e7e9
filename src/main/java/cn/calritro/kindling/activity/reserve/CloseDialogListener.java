/*
 * Dismisses the dialog it was built with when its view is clicked, with no other change of state.
 */
package cn.calritro.kindling.activity.reserve;

import android.app.Dialog;
import android.view.View;

/**
 * 关闭对话框事件监听
 */
final class CloseDialogListener implements View.OnClickListener {
    private final Dialog dialog;
    final ReserveInfoActionClickListener owner;
    CloseDialogListener(ReserveInfoActionClickListener owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // The dialog is the one handed in by the owner, so each instance closes one specific
        // dialog.
        dialog.dismiss();
    }
}
