package cn.calritro.kindling.activity.user;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * Reopens the add-mark dialog by calling the mark edit screen's showAddMarkDialog; the listener
 * keeps no state of its own.
 */
final class MarkReloadListener implements OnClickListener {
	final UserMarkEditActivity outer;

	MarkReloadListener(UserMarkEditActivity activity) {
		outer = activity;
	}

	@Override
	public final void onClick(View v) {
		outer.showAddMarkDialog();
	}
}
