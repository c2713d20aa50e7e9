/*
 * Closes the stadium-phone dialog without calling; the parent listener is kept but not used on
 * click.
 */
package cn.calritro.kindling.activity.reserve;

import android.app.AlertDialog;
import android.view.View;

final class PhoneDialogCancelListener implements View.OnClickListener {
      PhoneDialogCancelListener(ReserveAddPhoneClickListener parent,AlertDialog dialog) {
		this.parent=parent;
		this.dialog=dialog;
	}

	private final AlertDialog dialog;

	final ReserveAddPhoneClickListener parent;

	public final void onClick(View view)
        {
          this.dialog.dismiss();
        }
      }
