/*
 * Handles the exit dialog's buttons. A button value of exactly 1 finishes the main activity, and
 * any other value tells the update checker to ignore the update.
 */
package cn.calritro.kindling.activity;

import android.content.DialogInterface;

import cn.calritro.kindling.event.UpdateChecker;

final class ExitDialogClickListener implements DialogInterface.OnClickListener {
	final MainActivity activity;
	private final UpdateChecker updateChecker;
	
	ExitDialogClickListener(MainActivity activity, UpdateChecker updateChecker) {
		this.activity = activity;
		this.updateChecker = updateChecker;
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		if (which == 1) {
			activity.finish();
		} else
			updateChecker.ignoreUpdate();
	}
}
