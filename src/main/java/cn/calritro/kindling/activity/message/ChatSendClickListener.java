/*
 * On click, asks the chat activity's image picker to pick from the gallery, then hides the
 * activity's panel.
 */
package cn.calritro.kindling.activity.message;

import android.view.View;

final class ChatSendClickListener implements View.OnClickListener {
	final ChatActivity activity;

	ChatSendClickListener(ChatActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.imagePicker.pickFromGallery();
		activity.hidePanel();
	}
}
