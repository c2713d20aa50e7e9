/*
 * Dials the number shown in the contact dialog when its call button is pressed.
 */
package cn.calritro.kindling.activity.manage;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import cn.calritro.aframework.util.StringUtils;

final class CallContactListener implements View.OnClickListener {

    final ContactDialog dialog;

    CallContactListener(ContactDialog dialog) {
        this.dialog = dialog;
    }

    public final void onClick(View param) {
        // nameEdit is read because ContactDialog.configure puts its phone argument in that field.
        // Appending an empty string turns the Editable into a String, and an empty field means no
        // call is made.
        String phoneNumber = dialog.nameEdit.getText() + "";
        if (StringUtils.isEmpty(phoneNumber)) {
            return;
        }

        String uri = "tel:" + phoneNumber;
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse(uri));
        dialog.context.startActivity(intent);
    }
}
