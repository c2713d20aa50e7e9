/*
 * Caches the nickname, age, distance, sex badge and avatar views of one UserInfoAdapter row.
 */
package cn.calritro.kindling.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

final class UserInfoViewHolder {
    TextView nicknameView;
    TextView ageView;
    TextView distanceView;
    ViewGroup sexBackground;
    ImageView sexIcon;
    ImageView avatar;
}
