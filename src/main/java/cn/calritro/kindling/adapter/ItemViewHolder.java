/*
 * Holds the two icons and the label of one SportIconAdapter row, together with the adapter it
 * belongs to.
 */
package cn.calritro.kindling.adapter;

import android.widget.ImageView;
import android.widget.TextView;

final class ItemViewHolder {
	ImageView leftIcon;
	ImageView rightIcon;
	TextView label;
	final SportIconAdapter owner;
	ItemViewHolder(SportIconAdapter sportIconAdapter){
		this.owner = sportIconAdapter;
	}
}
