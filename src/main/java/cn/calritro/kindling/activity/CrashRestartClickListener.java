/*
 * Restart button of the crash screen: it launches the start screen as a new task, then finishes
 * the crash activity.
 */
package cn.calritro.kindling.activity;

import android.content.Intent;
import android.view.View;

final class CrashRestartClickListener implements View.OnClickListener {
	final CrashActivity activity;
	
	CrashRestartClickListener(CrashActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(activity.context, StartActivity.class);
        // FLAG_ACTIVITY_NEW_TASK is set with setFlags, which replaces any flags already on the
        // intent.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
        activity.finish();
	}
}
