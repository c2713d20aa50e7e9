/*
 * Caches one reserve detail row's views, looked up once at inflation; owner is the
 * ReserveDetailAdapter that built it, set in the constructor.
 */
package cn.calritro.kindling.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.calritro.kindling.view.CircleImageViewA;

/**
 * 缓存ViewHolder，减少不必要的findViewById
 * 
 */
final class ReserveDetailViewHolder {

	TextView titleView;
	TextView nicknameView;
	TextView stadiumView;
	CircleImageViewA avatarView;
	TextView ageView;
	TextView distanceView;
	ImageView genderIcon;
	TextView timeView;
	TextView priceView;
	TextView applyView;
	TextView visitView;
	TextView messageView;
	/**
	 * The container behind the gender icon, whose background also switches by sex.
	 */
	ViewGroup genderBackground;
	final ReserveDetailAdapter owner;

	ReserveDetailViewHolder(ReserveDetailAdapter owner) {
		this.owner = owner;
	}
}
