/*
 * Caches the views of one UserInfoCheckAdapter row, including the check icon that
 * CheckItemClickListener toggles.
 */
package cn.calritro.kindling.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

final class UserInfoViewHolder2 {
	TextView nicknameView;
	TextView phoneView;
	ViewGroup sexBackground;
	ImageView sexIcon;
	TextView ageView;
	ImageView iconView;
	ViewGroup phoneLayout;
	ImageView checkIcon;
}
