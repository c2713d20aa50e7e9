/*
 * Answers the call confirm dialog that ApplyItemClickListener opens for one application. Index 1
 * only closes the dialog; any other index dials the application's phone number through the
 * activity that owns the list.
 */
package cn.calritro.kindling.activity.manage;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import cn.calritro.aframework.util.StringUtils;
import cn.calritro.kindling.bean.manage.MyStadiumApplyBean;

final class CallConfirmListener implements DialogInterface.OnClickListener {

    final ApplyItemClickListener parent;
    private final MyStadiumApplyBean bean;

    CallConfirmListener(ApplyItemClickListener applyItemClickListener, MyStadiumApplyBean bean) {
        this.parent = applyItemClickListener;
        this.bean = bean;
    }

    @Override
    public final void onClick(DialogInterface dialog, int index) {

        if (index == 1) {
            // cancel
            dialog.dismiss();
            return;
        }

        String phoneNumber = bean.getPhone();
        // With no phone number nothing happens, and the dialog is not dismissed here.
        if (StringUtils.isEmpty(phoneNumber)) {
            return;
        }

        String uri = "tel:" + phoneNumber;
        // ACTION_CALL starts the call at once rather than opening the dialer, so the app needs the
        // CALL_PHONE permission.
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse(uri));
        parent.activity.startActivity(intent);
    }
}
