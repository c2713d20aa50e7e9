package cn.calritro.kindling.adapter;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Caches an order row's views. It is attached to the row as its tag.
 */
final class OrderViewHolder {
	ImageView iconView;	// profile img
	TextView nameView;	// belongs to which training center
	TextView statusView;	// order status
	TextView dateView;	// booking date
	TextView priceView;	// order price
	final UserOrderListAdapter adapter;
	
	OrderViewHolder(UserOrderListAdapter adapter) {
		this.adapter = adapter;
	}
}
