/*
 * Binds stadium beans into list rows showing name, phone, address, distance from the current
 * location, an hours-and-price line and an icon. Rows reuse a tagged StadiumInfoViewHolder. The
 * distance comes from GeoDistance, using the shared LocationInfo coordinates. A tap on the row's
 * container, where the layout has one, opens the stadium detail through StadiumInfoClickListener.
 */
package cn.calritro.kindling.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.calritro.aframework.location.GeoDistance;
import cn.calritro.aframework.util.StringUtils;
import cn.calritro.kindling.LocationInfo;
import cn.calritro.kindling.bean.stadium.StadiumInfoBean;

import java.util.List;

import net.tsz.afinal.FinalBitmap;

public final class StadiumInfoAdapter extends ItemListAdapter<StadiumInfoBean> {
    public StadiumInfoAdapter(Context context, int resource, List<StadiumInfoBean> objects) {
        super(context, resource, objects);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        StadiumInfoViewHolder holder;
        StadiumInfoBean view = getItem(position);
        if (convertView == null) {
            LayoutInflater minflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            holder = new StadiumInfoViewHolder(this);
            // Inflates the layout id held by the ItemListAdapter superclass, as passed to the
            // constructor.
            convertView = minflater.inflate(this.layoutResId, null);
            holder.nameView = (TextView) convertView.findViewById(2131099944);
            holder.addressView = (TextView) convertView.findViewById(2131099977);
            holder.phoneView = (TextView) convertView.findViewById(2131099974);
            holder.distanceView = (TextView) convertView.findViewById(2131099968);
            holder.icon = (ImageView) convertView.findViewById(2131099967);
            holder.openTimeView = (TextView) convertView.findViewById(2131099971);
            holder.priceContainer = (ViewGroup) convertView.findViewById(2131099969);
            convertView.setTag(holder);
        } else {
            holder = (StadiumInfoViewHolder) convertView.getTag();
        }
        holder.nameView.setText(view.getName());
        holder.phoneView.setText(view.getPhone());
        holder.addressView.setText(view.getAddress());
        // The current latitude and longitude are converted to strings to match the bean's
        // coordinates. An empty result leaves the distance blank; otherwise it is shown as "<",
        // then the value, then "km".
        String dis = GeoDistance.distance(new StringBuilder(String.valueOf(LocationInfo.latitude)).toString(), new StringBuilder(String.valueOf(LocationInfo.longitude)).toString(), view.getLatitude(), view.getLongitude());
        if (StringUtils.isEmpty(dis)) {
            holder.distanceView.setText("");
        } else {
            holder.distanceView.setText("<" + dis + "km");
        }
        // A zero open or close time means the hours are not shown. The price alone appears if it
        // is above zero; otherwise the whole price area is hidden.
        if (view.getOpenTime() == 0 || view.getCloseTime() == 0) {
            if (view.getFavPrice() > 0.0d) {
                holder.priceContainer.setVisibility(View.VISIBLE);
                // replaceAll strips a trailing ".0", so 30.0 prints as "30 元/小时" while 30.5 keeps
                // its decimals.
                holder.openTimeView.setText(String.valueOf(String.valueOf(view.getFavPrice()).replaceAll("\\.0$", "")) + " 元/小时");
            } else {
                holder.priceContainer.setVisibility(View.GONE);
            }
        } else if (view.getFavPrice() > 0.0d) {
            // With both hours set, the line reads, for example, "8:00-22:00  30 元/小时", with the
            // hours as whole numbers followed by ":00".
            holder.priceContainer.setVisibility(View.VISIBLE);
            holder.openTimeView.setText(String.valueOf(view.getOpenTime()) + ":00-" + view.getCloseTime() + ":00  " + String.valueOf(view.getFavPrice()).replaceAll("\\.0$", "") + " 元/小时");
        } else {
            // Without a price only the hours are shown, and the container stays visible.
            holder.priceContainer.setVisibility(View.VISIBLE);
            holder.openTimeView.setText(String.valueOf(view.getOpenTime()) + ":00-" + view.getCloseTime() + ":00");
        }
        // The clickable container is looked up on every bind rather than through the holder. A new
        // listener bound to this row's bean replaces the previous one.
        ViewGroup container = (ViewGroup) convertView.findViewById(2131100082);
        if (container != null) {
            container.setOnClickListener(new StadiumInfoClickListener(this, view));
        }
        FinalBitmap fb = FinalBitmap.create(getContext());
        fb.configLoadingImage(2130838747);
        fb.configLoadfailImage(2130838747);
        // An empty icon URL sets the default drawable directly instead of going through
        // FinalBitmap.
        if (!StringUtils.isEmpty(view.getIcon())) {
            fb.display(holder.icon, view.getIcon());
        } else {
            holder.icon.setImageResource(2130838747);
        }
        return convertView;
    }
}
