/*
 * Logs out through the settings presenter, sets result code 5001 for the caller, and then finishes
 * the settings screen.
 */
package cn.calritro.kindling.activity.user;

import android.view.View;
import android.view.View.OnClickListener;

final class SaveAndExitListener implements OnClickListener {
	final UserSettingActivity outer;

	SaveAndExitListener(UserSettingActivity activity) {
		outer = activity;
	}

	@Override
	public final void onClick(View v) {
		outer.presenter.logout();
		outer.setResult(5001);
		outer.finish();
	}
}
