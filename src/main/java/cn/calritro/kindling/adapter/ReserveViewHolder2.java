package cn.calritro.kindling.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.calritro.kindling.view.CircleImageViewA;

/**
 * Cached row views for ReserveListAdapter2, kept as the row's tag. The adapter reference is set
 * once at construction.
 */
final class ReserveViewHolder2 {
	CircleImageViewA avatarView;// profile img
	TextView titleView;// team title
	TextView creatorNameView;// creator nickname
	TextView creatorAgeView;// creator age
	ImageView creatorSexIcon;
	ViewGroup creatorSexBackground;
	TextView visitCountView;// 浏览数
	TextView distanceView;// distance
	TextView stadiumNameView;// stadium's name
	TextView startTimeView;// start time
	TextView applyCountView;// applied count
	TextView paymentView;// payment
	TextView messageCountView;// message count
	final ReserveListAdapter2 adapter;
	
	ReserveViewHolder2(ReserveListAdapter2 adapter) {
		this.adapter = adapter;
	}
}
