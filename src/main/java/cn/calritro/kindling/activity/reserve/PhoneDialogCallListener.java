/*
 * Handles the call button of the stadium-phone dialog. It starts a call intent for the phone
 * number held in AppConfig.reserveParams through the parent's activity, then dismisses the dialog.
 */
package cn.calritro.kindling.activity.reserve;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import cn.calritro.kindling.AppConfig;

final class PhoneDialogCallListener implements View.OnClickListener {
      PhoneDialogCallListener(ReserveAddPhoneClickListener parent,AlertDialog dialog) {
		this.parent=parent;
		this.dialog=dialog;
	}

	private final AlertDialog dialog;

	final  ReserveAddPhoneClickListener parent;

	public final void onClick(View view)
        {
          // The number is read again at click time, not taken from the text the dialog displayed.
          Intent intent = new Intent("android.intent.action.CALL", Uri.parse("tel:" + AppConfig.reserveParams.getStadiumPhone()));
          this.parent.activity.startActivity(intent);
          this.dialog.dismiss();
        }
      }
