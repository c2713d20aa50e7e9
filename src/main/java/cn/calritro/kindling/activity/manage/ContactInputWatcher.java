/*
 * Watches the contact dialog's fields and, on a change, switches the dialog into edit mode. The
 * cancel button appears, submit is relabelled, and the shared modified flag is set so that
 * submitting sends the change.
 */
package cn.calritro.kindling.activity.manage;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

final class ContactInputWatcher implements TextWatcher {

    final ContactDialog dialog;

    ContactInputWatcher(ContactDialog dialog) {
        this.dialog = dialog;
    }

    public final void afterTextChanged(Editable param) {
    }

    public final void beforeTextChanged(CharSequence param, int start, int count, int after) {
    }

    /**
     * Runs on every text change; repeating these settings leaves the dialog in the same state.
     */
    public final void onTextChanged(CharSequence param, int start, int after, int count) {
        dialog.cancelButton.setVisibility(View.VISIBLE);
        dialog.cancelButton.setText("放弃");
        dialog.submitButton.setText("提交");

        ContactDialog.modified = true;
    }
}
