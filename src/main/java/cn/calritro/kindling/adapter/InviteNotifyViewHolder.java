/*
 * Caches one row's views for InviteNotifyAdapter2, so recycled rows skip findViewById lookups.
 */
package cn.calritro.kindling.adapter;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * 约战通知视图持器
 *
 */
final class  InviteNotifyViewHolder {
	
	TextView statusView;
	TextView countView;
	TextView nicknameView;
	TextView titleView;
	ImageView iconView;
	
}
