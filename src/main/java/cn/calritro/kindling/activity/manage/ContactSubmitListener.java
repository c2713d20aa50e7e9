/*
 * Submits the contact dialog. Unchanged fields just close it, and edited fields go to the
 * presenter's lockBlock with the record key captured when configure ran.
 */
package cn.calritro.kindling.activity.manage;

import android.view.View;

import cn.calritro.kindling.util.DialogUtil;

final class ContactSubmitListener implements View.OnClickListener {

    final ContactDialog dialog;
    private final String recordKey;

    ContactSubmitListener(ContactDialog dialog, String recordKey) {
        this.dialog = dialog;
        this.recordKey = recordKey;
    }

    public final void onClick(View param) {
        if (ContactDialog.modified) {
            // phoneEdit holds the name and nameEdit the phone, matching configure. A loading
            // indicator is shown and the dialog is left open here.
            String name = dialog.phoneEdit.getText() + "";
            String mobile = dialog.nameEdit.getText() + "";

            DialogUtil.showLoading(dialog.getContext());
            dialog.callback.lockBlock(recordKey, name, mobile);
        } else {
            dialog.dismiss();
        }
    }
}
