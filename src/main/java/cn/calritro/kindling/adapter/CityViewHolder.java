/*
 * Caches the name and checkmark views of one CityListAdapter row so they are looked up only when
 * the row is inflated.
 */
package cn.calritro.kindling.adapter;

import android.widget.ImageView;
import android.widget.TextView;

final class CityViewHolder {
	
	TextView nameView;
	ImageView checkIcon;
	final CityListAdapter adapter;
	
	CityViewHolder(CityListAdapter adapter) {
		this.adapter = adapter;
	}
}
