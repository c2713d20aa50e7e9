/*
 * Closes the cancel-reserve dialog when its cancel button is tapped, and does nothing else.
 */
package cn.calritro.kindling.activity.reserve;

import android.app.Dialog;
import android.view.View;

// 取消约战对话框中取消触发的事件监听
final class CancelDialogListener implements View.OnClickListener {
    private final Dialog dialog;
    final ReserveInfoActionClickListener owner;

    CancelDialogListener(ReserveInfoActionClickListener owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Dismissing is the whole action here; no cancel request reaches the presenter, unlike in
        // ConfirmClickListener.
        dialog.dismiss();
    }
}
