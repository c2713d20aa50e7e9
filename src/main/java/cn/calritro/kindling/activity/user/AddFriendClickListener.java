/*
 * Click handler for the relation screen that opens the user search screen, building the intent
 * from the screen's context field and starting it from the screen itself.
 */
package cn.calritro.kindling.activity.user;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

final class AddFriendClickListener implements OnClickListener {
	final UserRelationActivity outer;

	AddFriendClickListener(UserRelationActivity activity) {
		outer = activity;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(outer.context, UserAddSearchActivity.class);
		outer.startActivity(intent);
	}
}
