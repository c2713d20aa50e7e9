/*
 * Caches a stadium row's views, including the price and phone panels whose visibility getView
 * toggles.
 */
package cn.calritro.kindling.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

final class StadiumViewHolder {
	ImageView icon;
	TextView address;
	TextView priceText;
	TextView distanceText;
	TextView phone;
	TextView name;
	ViewGroup priceContainer;
	ViewGroup phoneContainer;
}
