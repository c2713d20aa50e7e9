/*
 * Confirm button of the age wheel dialog. It parses the wheel's current value into the init
 * screen's age, shows that value in birthdayView, and dismisses the dialog. The dismissal then
 * also fires WheelDismissListener, which writes the same value a second time.
 */
package cn.calritro.kindling.activity.user;

import android.app.AlertDialog;
import android.view.View;
import android.view.View.OnClickListener;

final class WheelConfirmListener implements OnClickListener {
	final AgeWheelDialogListener outer;
	private final AlertDialog dialog;

	WheelConfirmListener(AgeWheelDialogListener outer, AlertDialog dialog) {
		this.outer = outer;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v) {
		outer.outer.age = Integer.valueOf(outer.outer.wheelView.getCurrentValue());
		outer.outer.birthdayView.setText(new StringBuilder(String
				.valueOf(outer.outer.age)).toString());
		dialog.dismiss();
	}
}
