/*
 * Closes the contact dialog. configure attaches this listener to the submit button, relabelled as
 * back, when the contact is shown read-only.
 */
package cn.calritro.kindling.activity.manage;

import android.view.View;

final class ContactBackListener implements View.OnClickListener {

    final ContactDialog dialog;

    ContactBackListener(ContactDialog dialog) {
        this.dialog = dialog;
    }

    public final void onClick(View param) {
        dialog.dismiss();
    }
}
