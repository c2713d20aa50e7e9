/*
 * Cancel button of the phone dialog built by PhoneDialogClickListener. It dismisses that dialog
 * without dialing, while CallPhoneListener on the OK button places the call.
 */
package cn.calritro.kindling.activity.user;

import android.app.AlertDialog;
import android.view.View;
import android.view.View.OnClickListener;

final class DismissDialogListener2 implements OnClickListener {
	final PhoneDialogClickListener outer;
	private final AlertDialog dialog;

	DismissDialogListener2(PhoneDialogClickListener outer, AlertDialog dialog) {
		this.outer = outer;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v) {
		dialog.dismiss();
	}
}
