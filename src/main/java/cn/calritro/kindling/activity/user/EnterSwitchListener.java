/*
 * Leaves the init screen for SwitchActivity. It starts that activity with FLAG_ACTIVITY_NEW_TASK
 * and then finishes the init screen, so pressing back does not return to the setup steps.
 */
package cn.calritro.kindling.activity.user;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import cn.calritro.kindling.activity.SwitchActivity;

final class EnterSwitchListener implements OnClickListener {
	final UserInitActivity outer;

	EnterSwitchListener(UserInitActivity activity) {
		outer = activity;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(outer.context, SwitchActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		outer.startActivity(intent);
		outer.finish();
	}
}
