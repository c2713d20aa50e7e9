/*
 * Shows a custom dialog offering to call the stadium whose phone is stored in
 * AppConfig.reserveParams, and does nothing when that number is empty. The cancel button gets
 * PhoneDialogCancelListener and the call button gets PhoneDialogCallListener. Each holds this
 * listener and the dialog so it can dismiss it.
 */
package cn.calritro.kindling.activity.reserve;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import cn.calritro.aframework.util.StringUtils;
import cn.calritro.kindling.AppConfig;
import cn.calritro.kindling.R;

final class ReserveAddPhoneClickListener implements View.OnClickListener {
    ReserveAddPhoneClickListener(ReserveAddActivity activity) {
		this.activity=activity;
	}

	final ReserveAddActivity activity;

	public final void onClick(View view)
      {
        // This check guards the whole branch, so with no phone number the tap has no visible
        // effect.
        if (!StringUtils.isEmpty(AppConfig.reserveParams.getStadiumPhone()))
        {
          LayoutInflater inflater = LayoutInflater.from(this.activity.context);
          AlertDialog alertDialog = new AlertDialog.Builder(this.activity.context).create();
          ViewGroup dialogView = (ViewGroup)inflater.inflate(R.layout.dialog_phone_call, null);
          // show runs before setContentView so the dialog's window and default content already
          // exist when this layout replaces them.
          alertDialog.show();
          alertDialog.getWindow().setContentView(dialogView);
          TextView infoText = (TextView)dialogView.findViewById(R.id.info_text);
          Button cancelButton = (Button)dialogView.findViewById(R.id.cancel);
          Button callButton = (Button)dialogView.findViewById(R.id.call);
          infoText.setText(AppConfig.reserveParams.getStadiumPhone());
          alertDialog.show();
          cancelButton.setOnClickListener(new PhoneDialogCancelListener(this, alertDialog));
          callButton.setOnClickListener(new PhoneDialogCallListener(this, alertDialog));
        }
      }
    }
