/*
 * Opens the member card record screen for the card currently shown, passing its id under the "id"
 * extra. The card must already be loaded, since its id is read on click.
 */
package cn.calritro.kindling.activity.user;

import android.content.Intent;
import android.view.View;

final class MemberCardRecordClickListener implements View.OnClickListener {

	final UserAccountCardActivity activity;

	MemberCardRecordClickListener(UserAccountCardActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(activity.context, UserMemberCardRecordActivity.class);
		intent.putExtra("id", activity.card.getId());
		activity.startActivity(intent);
	}

}
