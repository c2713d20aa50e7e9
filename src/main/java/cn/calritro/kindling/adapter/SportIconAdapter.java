/*
 * Lists sport types as rows with an icon, a label and a checkmark on the chosen sport. The chosen
 * sport is an integer id, parsed from the string passed to the constructor and replaced through
 * setSelectedId. Each row's NamedValue name is parsed as an integer and compared with it. An
 * ItemViewHolder in the view's tag caches the row's three views.
 */
package cn.calritro.kindling.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.calritro.aframework.NamedValue;
import cn.calritro.kindling.R;

import java.util.List;

public final class SportIconAdapter extends BaseAdapter {
	/**
	 * Icons are picked by row position, not by sport id, so the icon on row n is the n-th entry
	 * here whatever the item's name is.
	 */
	private int[] iconResIds = { R.drawable.ic_cycling,
			R.drawable.ic_cycling_pressed,
			R.drawable.ic_aerobics,
			R.drawable.ic_aerobics_pressed,
			R.drawable.ic_badminton,
			R.drawable.ic_bodybuilding, 
			R.drawable.ic_bodybuilding_pressed,
			R.drawable.ic_yoga,
			R.drawable.ic_swimming,
			R.drawable.ic_swimming_pressed,
			R.drawable.ic_tabletennis, 
			R.drawable.ic_squash_pressed };
	private List<NamedValue> items;
	private Context context;
	private int selectedId;
	
	public SportIconAdapter(Context context, List<NamedValue> objects,
			String sportId) {
		this.context = context;
		items = objects;
		// sportId must hold a decimal integer, or Integer.parseInt throws NumberFormatException.
		selectedId = Integer.parseInt(sportId);
	}
	
	/**
	 * Redraws only when the id changes, so setting the current sport again does nothing.
	 */
	public void setSelectedId(int sportId){
		if (selectedId != sportId) {
			selectedId = sportId;
			notifyDataSetChanged();
		}
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ItemViewHolder holder = null;

		if (convertView == null) {
			LayoutInflater inflater = LayoutInflater.from(context);
			holder = new ItemViewHolder(this);
			convertView = inflater.inflate(R.layout.listitem_sports_type, null);
			holder.leftIcon = (ImageView) convertView
					.findViewById(R.id.sport_type_icon);
			holder.label = (TextView) convertView.findViewById(R.id.items_label);
			holder.rightIcon = (ImageView) convertView.findViewById(R.id.checkmark_right);
			convertView.setTag(holder);
		} else {
			holder = (ItemViewHolder) convertView.getTag();
		}
		// The position is used directly as an index into iconResIds.
		holder.leftIcon.setImageResource(iconResIds[position]);
		holder.label.setText(items.get(position).value.toString());
		// A row is checked when its parsed name equals selectedId; for example, selectedId 3 marks
		// the row whose name is "3".
		if (selectedId == Integer.parseInt(items.get(position).getName())) {
			holder.rightIcon.setVisibility(View.VISIBLE);
		} else {
			holder.rightIcon.setVisibility(View.GONE);
		}
		return convertView;
	}
}
