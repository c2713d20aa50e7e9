/*
 * Caches the name, message, action button and avatar views of one UserRelationAdapter row.
 */
package cn.calritro.kindling.adapter;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

final class RelationViewHolder {
	TextView nameView;
	TextView messageView;
	Button actionButton;
	ImageView iconView;
}
