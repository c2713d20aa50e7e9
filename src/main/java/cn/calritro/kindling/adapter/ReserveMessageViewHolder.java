/*
 * Caches one message row's nickname, message, time and avatar views, so getView can refill a
 * recycled row from its tag.
 */
package cn.calritro.kindling.adapter;

import android.widget.ImageView;
import android.widget.TextView;

final class ReserveMessageViewHolder {
	TextView nicknameText;
	TextView messageText;
	TextView timeText;
	ImageView avatar;
	final ReserveMessageAdapter adapter;

	ReserveMessageViewHolder(ReserveMessageAdapter adapter) {
		this.adapter = adapter;
	}
}
