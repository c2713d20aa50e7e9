/*
 * Passes the tapped row's adapter item to the choose-friend activity's choose method.
 */
package cn.calritro.kindling.activity.message;

import android.view.View;
import android.widget.AdapterView;

final class ChooseFriendItemClickListener implements
		AdapterView.OnItemClickListener {

	final ChooseFriendActivity activity;

	ChooseFriendItemClickListener(ChooseFriendActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view,
			int position, long id) {
		// The adapter item at that position must be a UserInfoCheckBean; any other type fails the
		// cast with a ClassCastException.
		activity.choose((cn.calritro.kindling.bean.user.UserInfoCheckBean) parent.getItemAtPosition(position));

	}
}
