/*
 * Cancel button handler for a dialog built by the mark edit screen. It only dismisses the dialog
 * it was given and changes none of the screen's fields.
 */
package cn.calritro.kindling.activity.user;

import android.app.Dialog;
import android.view.View;
import android.view.View.OnClickListener;

final class DialogCancelListener implements OnClickListener {
	final UserMarkEditActivity outer;
	private final Dialog dialog;

	DialogCancelListener(UserMarkEditActivity activity, Dialog dialog) {
		outer = activity;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v) {
		dialog.dismiss();
	}
}
