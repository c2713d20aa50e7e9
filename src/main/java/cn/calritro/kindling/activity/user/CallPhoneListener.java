/*
 * Confirm button of the phone dialog. It dials the number in the detail screen's userInfo, which
 * it reaches through PhoneDialogClickListener's outer field, and then dismisses the dialog.
 */
package cn.calritro.kindling.activity.user;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.View.OnClickListener;

final class CallPhoneListener implements OnClickListener {
	final PhoneDialogClickListener outer;
	private final AlertDialog dialog;

	CallPhoneListener(PhoneDialogClickListener outer, AlertDialog dialog) {
		this.outer = outer;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v) {
		// The URI is "tel:" plus the raw phone string. ACTION_CALL places the call directly
		// instead of opening the dialer.
		Intent intent = new Intent(Intent.ACTION_CALL, Uri
				.parse("tel:" + outer.outer.userInfo.getPhone()));
		outer.outer.startActivity(intent);
		dialog.dismiss();
	}
}
