/*
 * Shows a user's stadium orders, one row per order with the stadium icon and name, a status label,
 * the date and the price. An OrderViewHolder in the view's tag caches the row's views. The stored
 * context and inflater come from the constructor.
 */
package cn.calritro.kindling.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.calritro.aframework.util.StringUtils;
import cn.calritro.kindling.R;
import cn.calritro.kindling.bean.user.UserOrderListBean;

import java.util.List;

import net.tsz.afinal.FinalBitmap;

public final class UserOrderListAdapter extends
		ItemListAdapter<UserOrderListBean> {
	Context context;
	LayoutInflater inflater;

	public UserOrderListAdapter(Context context,
			List<UserOrderListBean> objects) {
		super(context, R.layout.listitem_user_order, objects);
		inflater = LayoutInflater.from(context);
		this.context = context;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		OrderViewHolder holder = null;
		if (convertView == null) {
			// layoutResId is the listitem_user_order layout handed to the superclass constructor.
			convertView = inflater.inflate(layoutResId, null);
			holder = new OrderViewHolder(this);
			holder.iconView = (ImageView) convertView
					.findViewById(R.id.profile);
			holder.nameView = (TextView) convertView.findViewById(R.id.name);
			holder.statusView = (TextView) convertView
					.findViewById(R.id.status);
			holder.dateView = (TextView) convertView.findViewById(R.id.date);
			holder.priceView = (TextView) convertView.findViewById(R.id.price);
			convertView.setTag(holder);
		} else {
			holder = (OrderViewHolder) convertView.getTag();
		}

		//data source
		final UserOrderListBean rowItem = getItem(position);
		// With an icon URL, business_no_data is shown while loading and on failure; without one,
		// default_head is set directly.
		if (!StringUtils.isEmpty(rowItem.getStadiumIcon())) {
			FinalBitmap fb = FinalBitmap.create(this.context);
			fb.configLoadingImage(R.drawable.business_no_data);
			fb.configLoadfailImage(R.drawable.business_no_data);

			fb.display(holder.iconView, rowItem.getStadiumIcon(), true);
		} else {
			holder.iconView.setImageResource(R.drawable.default_head);
		}
		// belongs to which training center
		holder.nameView.setText(rowItem.getStadiumName());
		
		// Statuses 0 and 1 share the booking-time label, and status 2 gets the expiry-time label.
		switch (rowItem.getStatus()) {
		case 0:
			holder.statusView.setText("订场时间：");
			break;

		case 1:
			holder.statusView.setText("订场时间：");
			break;
		
		case 2:
			holder.statusView.setText("过期时间：");
			break;
		}
		// booking date
		holder.dateView.setText(rowItem.getDate());
		// order price
		holder.priceView.setText(rowItem.getPrice());
		// The date and price strings are shown exactly as the bean gives them.
		return convertView;
	}
}
