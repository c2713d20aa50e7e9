/*
 * Caches the name, score and avatar views of one match group row, so getGroupView can refill a
 * recycled view from its tag.
 */
package cn.calritro.kindling.adapter;

import android.widget.ImageView;
import android.widget.TextView;

final class MatchGroupViewHolder {
	TextView masterName;
	TextView targetName;

	TextView masterScoreText;
	TextView targetScoreText;

	ImageView masterIcon;
	ImageView targetIcon;

	final MatchExpandableAdapter adapter;

	MatchGroupViewHolder(MatchExpandableAdapter adapter) {
		this.adapter = adapter;
	}
}
