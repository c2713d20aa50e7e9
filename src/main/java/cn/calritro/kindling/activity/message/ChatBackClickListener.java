/*
 * Click listener that passes any click to the chat activity's back handling, so the view acts like
 * the system back key.
 */
package cn.calritro.kindling.activity.message;

import android.view.View;

final class ChatBackClickListener implements View.OnClickListener {
	final ChatActivity activity;

	ChatBackClickListener(ChatActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.onBackPressed();
	}
}
