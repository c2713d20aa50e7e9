/*
 * Runs on every dismissal of the age wheel dialog, including outside taps and back presses. It
 * copies the wheel's current value into age and birthdayView, so closing the dialog without
 * confirming still keeps the age shown on the wheel.
 */
package cn.calritro.kindling.activity.user;

import android.content.DialogInterface;

final class WheelDismissListener implements DialogInterface.OnDismissListener {
	final AgeWheelDialogListener outer;

	WheelDismissListener(AgeWheelDialogListener outer) {
		this.outer = outer;
	}

	@Override
	public final void onDismiss(DialogInterface dialog) {
		outer.outer.age = Integer.valueOf(outer.outer.wheelView.getCurrentValue());
		outer.outer.birthdayView
				.setText(new StringBuilder(String.valueOf(outer.outer.age)).toString());
	}
}
