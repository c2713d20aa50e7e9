/*
 * Acts on the delete confirm dialog; only button index 2 goes ahead. It shows a loading indicator
 * before asking the presenter to cancel the selected bookings, then closes the dialog. Any other
 * index returns with no further action.
 */
package cn.calritro.kindling.activity.manage;

import android.content.DialogInterface;

import cn.calritro.kindling.util.DialogUtil;

final class DeleteConfirmListener implements DialogInterface.OnClickListener {

    final DeleteClickListener parent;

    DeleteConfirmListener(DeleteClickListener deleteClickListener) {
        this.parent = deleteClickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which != 2) {
            return;
        }

        DialogUtil.showLoading(parent.activity.context);
        parent.activity.presenter.cancelSelected();

        dialog.dismiss();
    }
}
