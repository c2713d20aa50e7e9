/*
 * Closes the contact dialog without saving. configure attaches it to the cancel button, which is
 * hidden until the user edits a field.
 */
package cn.calritro.kindling.activity.manage;

import android.view.View;

final class ContactCancelListener implements View.OnClickListener {

    final ContactDialog dialog;

    ContactCancelListener(ContactDialog dialog) {
        this.dialog = dialog;
    }

    public final void onClick(View param) {
        dialog.dismiss();
    }
}
