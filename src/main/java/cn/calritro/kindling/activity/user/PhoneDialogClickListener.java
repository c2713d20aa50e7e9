/*
 * Shows a dialog with the viewed user's phone number and wires up its buttons. Cancel gets
 * DismissDialogListener2 and OK gets CallPhoneListener. Both receive this listener and the dialog,
 * so they can reach the detail screen and close the dialog. Nothing happens when the user has no
 * phone number.
 */
package cn.calritro.kindling.activity.user;

import android.app.AlertDialog;
import android.app.AlertDialog.Builder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import cn.calritro.aframework.util.StringUtils;
import cn.calritro.kindling.R;

final class PhoneDialogClickListener implements OnClickListener {
	final UserInfoDetailActivity outer;

	PhoneDialogClickListener(UserInfoDetailActivity activity) {
		outer = activity;
	}

	@Override
	public final void onClick(View v) {
		if (!StringUtils.isEmpty(outer.userInfo.getPhone())) {
			LayoutInflater inflater = LayoutInflater.from(outer.context);
			AlertDialog dialog = new Builder(outer.context).create();
			// The layout is inflated with a null parent and then set as the window content after
			// show(), so it replaces whatever content the dialog created when it was shown.
			ViewGroup view = (ViewGroup) inflater.inflate(
					R.layout.view_user_phone_dialog, null);
			dialog.show();
			dialog.getWindow().setContentView(view);
			TextView phone_tv = (TextView) view.findViewById(R.id.phone_tv);
			Button cancelBtn = (Button) view.findViewById(R.id.cancel_btn);
			Button okBtn = (Button) view.findViewById(R.id.ok_btn);
			phone_tv.setText(outer.userInfo.getPhone());
			dialog.show();
			cancelBtn.setOnClickListener(new DismissDialogListener2(this, dialog));
			okBtn.setOnClickListener(new CallPhoneListener(this, dialog));
		}
	}
}
