/*
 * Click handler for the relation screen that opens the contact matching screen, using the screen's
 * context field and its own startActivity.
 */
package cn.calritro.kindling.activity.user;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

final class MatchContactClickListener implements OnClickListener {
	final UserRelationActivity outer;

	MatchContactClickListener(UserRelationActivity activity) {
		outer = activity;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(outer.context, MatchContactActivity.class);
		outer.startActivity(intent);
	}
}
