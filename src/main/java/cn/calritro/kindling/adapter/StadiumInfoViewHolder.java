/*
 * Caches the views of one stadium row plus the owning adapter. This includes the group holding the
 * hours-and-price text, which StadiumInfoAdapter shows or hides.
 */
package cn.calritro.kindling.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

final class StadiumInfoViewHolder {
    ImageView icon;
    TextView nameView;
    TextView openTimeView;
    TextView phoneView;
    TextView addressView;
    TextView distanceView;
    ViewGroup priceContainer;
    final StadiumInfoAdapter adapter;

    StadiumInfoViewHolder(StadiumInfoAdapter adapter) {
        this.adapter = adapter;
    }
}
