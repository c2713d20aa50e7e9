/*
 * Closes the share dialog opened by ReserveShareClickListener without sharing; the parent
 * reference is stored but not used on click.
 */
package cn.calritro.kindling.activity.reserve;

import android.app.Dialog;
import android.view.View;

final class ShareDialogCancelListener2 implements View.OnClickListener {
      ShareDialogCancelListener2(ReserveShareClickListener parent,Dialog dialog) {
		this.parent=parent;
		this.dialog=dialog;
	}

	private final Dialog dialog;

	final ReserveShareClickListener parent;

	public final void onClick(View view)
      {
        this.dialog.dismiss();
      }
    }
