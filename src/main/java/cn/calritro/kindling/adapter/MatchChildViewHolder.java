/*
 * Caches the score texts and win icons of one result row, so getChildView can refill a recycled
 * view from its tag instead of looking the views up again.
 */
package cn.calritro.kindling.adapter;

import android.widget.ImageView;
import android.widget.TextView;

final class MatchChildViewHolder {
	ImageView masterWinIcon;
	TextView masterScore;
	TextView targetScore;
	ImageView targetWinIcon;
	final MatchExpandableAdapter adapter;

	MatchChildViewHolder(MatchExpandableAdapter adapter) {
		this.adapter = adapter;
	}
}
