/*
 * Binds user beans into list rows showing nickname, age, a sex badge, distance from the current
 * location and an avatar. Rows reuse a tagged holder. Every bind resets each view from the bean,
 * so recycled rows show the right user. Avatars load through FinalBitmap, with a default drawable
 * for loading, failure and missing URLs.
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
import cn.calritro.kindling.bean.user.UserInfoBean;

import java.util.List;

import net.tsz.afinal.FinalBitmap;

public final class UserInfoAdapter extends ItemListAdapter<UserInfoBean> {
    public UserInfoAdapter(Context context, List<UserInfoBean> objects) {
        super(context, 2130903206, objects);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        UserInfoViewHolder holder;
        UserInfoBean bean = getItem(position);
        if (convertView == null) {
            convertView = ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(this.layoutResId, null);
            holder = new UserInfoViewHolder();
            holder.nicknameView = (TextView) convertView.findViewById(2131099807);
            holder.avatar = (ImageView) convertView.findViewById(2131099806);
            holder.sexIcon = (ImageView) convertView.findViewById(2131099808);
            holder.ageView = (TextView) convertView.findViewById(2131099809);
            holder.sexBackground = (ViewGroup) convertView.findViewById(2131099892);
            holder.distanceView = (TextView) convertView.findViewById(2131099871);
            convertView.setTag(holder);
        } else {
            holder = (UserInfoViewHolder) convertView.getTag();
        }
        holder.nicknameView.setText(bean.getNickname());
        // A sex value of 2 selects one background and icon pair; every other value gets the other
        // pair.
        if (bean.getSex() == 2) {
            holder.sexBackground.setBackgroundResource(2130838723);
            holder.sexIcon.setImageResource(2130838821);
        } else {
            holder.sexBackground.setBackgroundResource(2130838721);
            holder.sexIcon.setImageResource(2130838822);
        }
        // Distance uses the shared LocationInfo coordinates as strings. An empty result blanks the
        // field; otherwise the value is shown with "km" and no "<" prefix.
        String dis = GeoDistance.distance(new StringBuilder(String.valueOf(LocationInfo.latitude)).toString(), new StringBuilder(String.valueOf(LocationInfo.longitude)).toString(), bean.getLatitude(), bean.getLongitude());
        if (StringUtils.isEmpty(dis)) {
            holder.distanceView.setText("");
        } else {
            holder.distanceView.setText(String.valueOf(dis) + "km");
        }
        // Age is shown as a plain number.
        holder.ageView.setText(new StringBuilder(String.valueOf(bean.getAge())).toString());
        FinalBitmap fb = FinalBitmap.create(getContext());
        fb.configLoadingImage(2130838746);
        fb.configLoadfailImage(2130838746);
        // A missing icon URL sets the default drawable directly instead of loading an image.
        if (!StringUtils.isEmpty(bean.getIcon())) {
            fb.display(holder.avatar, bean.getIcon(), true);
        } else {
            holder.avatar.setImageResource(2130838746);
        }
        return convertView;
    }
}
