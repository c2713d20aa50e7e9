/*
 * Watches the chat input and swaps the voice and send buttons after each edit; only
 * afterTextChanged acts, and the other two callbacks do nothing.
 */
package cn.calritro.kindling.activity.message;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

final class ChatInputWatcher implements TextWatcher {
	final ChatActivity activity;

	ChatInputWatcher(ChatActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onTextChanged(CharSequence s, int start, int before,
			int count) {

	}

	@Override
	public final void beforeTextChanged(CharSequence s, int start, int count,
			int after) {

	}

	@Override
	public final void afterTextChanged(Editable s) {
		// An empty field shows the voice button and hides send; any character, even a single
		// space, does the reverse, since only the length is tested.
		if (s.length() > 0) {
			activity.voiceButton.setVisibility(View.GONE);
			activity.sendButton.setVisibility(View.VISIBLE);
		} else {
			activity.voiceButton.setVisibility(View.VISIBLE);
			activity.sendButton.setVisibility(View.GONE);
		}
	}
}
