/*
 * Caches the text and image views of one stadium application row; MyStadiumApplyAdapter fills it
 * once and reuses it when the row is recycled.
 */
package cn.calritro.kindling.adapter;

import android.widget.ImageView;
import android.widget.TextView;

final class MyStadiumApplyViewHolder {
    TextView userName;
    TextView fields;
    TextView startHour;
    TextView startMinute;
    TextView endHour;
    TextView endMinute;
    TextView date;
    ImageView icon;
}
