/*
 * Dismisses the share dialog built by ShareDialogClickListener without sharing anything.
 */
package cn.calritro.kindling.activity.reserve;

import android.app.Dialog;
import android.view.View;

// 取消QQ分享
final class ShareDialogCancelListener implements View.OnClickListener {
    private final Dialog dialog;
    final ShareDialogClickListener owner;

    ShareDialogCancelListener(ShareDialogClickListener owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Only the dialog closes, and the share screen behind it stays open.
        dialog.dismiss();
    }
}
