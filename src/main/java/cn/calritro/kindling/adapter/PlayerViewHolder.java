/*
 * Holds one participant row's views for PlayerListAdapter; owner points back to the adapter that
 * created it.
 */
package cn.calritro.kindling.adapter;

import android.widget.ImageView;
import android.widget.TextView;

final class PlayerViewHolder {

	TextView nicknameView;
	TextView statusView;
	ImageView genderIcon;
	TextView ageView;
	ImageView avatarView;
	final PlayerListAdapter owner;

	PlayerViewHolder(PlayerListAdapter owner) {
		this.owner = owner;
	}

}
