/*
 * Shows stadium rows with an icon, the distance from LocationInfo, name, optional phone, opening
 * hours with price, and address. It builds on ItemListAdapter and uses that class's getItem,
 * getContext and layoutResId. The distance is computed at bind time, so each row reflects the
 * location stored when it was drawn.
 */
package cn.calritro.kindling.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.calritro.aframework.location.GeoDistance;
import cn.calritro.aframework.util.StringUtils;
import cn.calritro.kindling.LocationInfo;
import cn.calritro.kindling.R;
import cn.calritro.kindling.bean.stadium.StadiumInfoBean;

import java.util.List;

import net.tsz.afinal.FinalBitmap;

public final class StadiumAdapter extends ItemListAdapter<StadiumInfoBean> {
	/**
	 * Overwritten for each row and read only within the same getView call.
	 */
	String distance;
	Handler handler = new Handler();
	
	public StadiumAdapter(Context context, List<StadiumInfoBean> items) {
		super(context, R.layout.stadium_list_item, items);
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		StadiumInfoBean stadium = getItem(position);
		StadiumViewHolder holder;
		
		if (convertView == null){
			holder = new StadiumViewHolder();
			LayoutInflater vi = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = vi.inflate(layoutResId, null);

			holder.icon = ImageView.class.cast(convertView.findViewById(R.id.ivIcon));
			holder.address = TextView.class.cast(convertView.findViewById(R.id.tvAddress));
			holder.distanceText = TextView.class.cast(convertView.findViewById(R.id.tvDistance));
			holder.phone = TextView.class.cast(convertView.findViewById(R.id.tvPhone));
			holder.name = TextView.class.cast(convertView.findViewById(R.id.tvName));
			holder.priceText = TextView.class.cast(convertView.findViewById(R.id.tvPrice));
			holder.priceContainer = ViewGroup.class.cast(convertView.findViewById(R.id.pricePanel));
			holder.phoneContainer = ViewGroup.class.cast(convertView.findViewById(R.id.phonePanel));
			
			convertView.setTag(holder);
		} else {
			holder = StadiumViewHolder.class.cast(convertView.getTag());
		}
		
		// A FinalBitmap is created and configured on every getView call, with the default stadium
		// icon used both while loading and on failure.
		FinalBitmap imageLoader = FinalBitmap.create(getContext());
		imageLoader.configLoadingImage(R.drawable.ico_default_stadium);
		imageLoader.configLoadfailImage(R.drawable.ico_default_stadium);
		
		// Setting the default image directly for an empty icon also replaces any image left in a
		// recycled row.
		if(!StringUtils.isEmpty(stadium.getIcon())) {
			imageLoader.display(holder.icon, stadium.getIcon());
		} else {
			holder.icon.setImageResource(R.drawable.ico_default_stadium);
		}
		
		// Appending "" changes nothing except that a null coordinate becomes the text "null".
		distance = GeoDistance.distance(LocationInfo.latitude+"", LocationInfo.longitude+"", stadium.getLatitude(), stadium.getLongitude());
		
		// An empty distance clears the text, so a recycled row keeps no old value.
		if(StringUtils.isEmpty(distance)) {
			holder.distanceText.setText("");
		} else {
			holder.distanceText.setText("<" + distance + "km");
		}
		
		holder.name.setText(stadium.getName());
		
		// Only null hides the phone panel; an empty string still shows an empty phone line.
		if(stadium.getPhone() == null) {
			holder.phoneContainer.setVisibility(View.GONE);
		} else {
			holder.phoneContainer.setVisibility(View.VISIBLE);
			holder.phone.setText(stadium.getPhone());
		}
		
		// 设置时间
		if(stadium.getOpenTime() == 0 || stadium.getCloseTime() == 0) {
			if(stadium.getFavPrice() > 0) {
				holder.priceContainer.setVisibility(View.VISIBLE);
				// The regex strips a trailing ".0", so 25.0 shows as "25" while 25.5 stays "25.5".
				holder.priceText.setText(String.valueOf(stadium.getFavPrice()).replaceAll("\\.0$", "") +" 元/小时");
			} else {
				holder.priceContainer.setVisibility(View.GONE);
			}
		} else {
			if(stadium.getFavPrice() > 0) {
				holder.priceContainer.setVisibility(View.VISIBLE);
				holder.priceText.setText(stadium.getOpenTime() + ":00-" + stadium.getCloseTime() + ":00  " + String.valueOf(stadium.getFavPrice()).replaceAll("\\.0$", "") +" 元/小时");
			} else {
				holder.priceContainer.setVisibility(View.VISIBLE);
				holder.priceText.setText(stadium.getOpenTime() + ":00-" + stadium.getCloseTime() + ":00");
			}
		}
		
		holder.address.setText(stadium.getAddress());
		
		return convertView;
	}
}
