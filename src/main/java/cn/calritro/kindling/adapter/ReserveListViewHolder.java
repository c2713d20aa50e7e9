/*
 * Caches one reserve list row's views. selectLayout is the tap target whose selected state mirrors
 * the adapter's selectedPositions, and ReserveSelectListener reads and sets it.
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
final class ReserveListViewHolder {

	TextView nicknameView;
	TextView stadiumView;
	CircleImageViewA avatarView;
	TextView ageView;
	TextView distanceView;
	ImageView genderIcon;
	TextView timeView;
	TextView priceView;
	TextView visitView;
	TextView signupView;
	TextView messageView;
	TextView titleView;
	ViewGroup genderBackground;
	ViewGroup selectLayout;
}
