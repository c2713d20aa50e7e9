/*
 * Exit button of the crash screen: it finishes the activity, then ends the whole process with
 * status 0.
 */
package cn.calritro.kindling.activity;

import android.view.View;

final class CrashExitClickListener implements View.OnClickListener {
	final CrashActivity activity;
	
	CrashExitClickListener(CrashActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View v) {
		activity.finish();
		System.exit(0);
	}
}
