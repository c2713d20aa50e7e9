/*
 * Lists cities for single selection and shows a checkmark only on the row whose position matches
 * selectedPosition. Callers change the choice through setSelectedPosition, which redraws the list.
 * Rows reuse their views through a CityViewHolder stored in each view's tag.
 */
package cn.calritro.kindling.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.calritro.kindling.R;
import cn.calritro.kindling.bean.CityBean;

import java.util.ArrayList;
import java.util.List;

public final class CityListAdapter extends BaseAdapter {
	List<CityBean> cities = new ArrayList<CityBean>();
	LayoutInflater inflater;
	/**
	 * -1 matches no row, so no checkmark shows until a position is chosen.
	 */
	int selectedPosition = -1;

	/**
	 * Redraws only when the index really changes, so choosing row 3 twice triggers one
	 * notifyDataSetChanged.
	 */
	public void setSelectedPosition(int index) {
		if (selectedPosition != index) {
			selectedPosition = index;
			notifyDataSetChanged();
		}
	}

	public CityListAdapter(Context context, List<CityBean> cities) {
		this.cities = cities;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return cities.size();
	}

	@Override
	public Object getItem(int position) {
		return cities.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		CityViewHolder holder = null;

		if (convertView == null) {
			holder = new CityViewHolder(this);

			convertView = inflater.inflate(R.layout.listitem_city_select, null);
			holder.nameView = (TextView) convertView.findViewById(R.id.nickname);
			holder.checkIcon = (ImageView) convertView.findViewById(R.id.checkmark_right);
			// Hidden on inflation; the check below sets the real visibility on every bind.
			holder.checkIcon.setVisibility(View.GONE);

			convertView.setTag(holder);
		} else {
			holder = (CityViewHolder) convertView.getTag();
		}

		holder.nameView.setText(cities.get(position).getCityName());

		// Both branches set visibility because a recycled view may still show the checkmark from
		// its earlier row.
		if (selectedPosition == position) {
			holder.checkIcon.setVisibility(View.VISIBLE);
		} else {
			holder.checkIcon.setVisibility(View.GONE);
		}

		return convertView;
	}
}
