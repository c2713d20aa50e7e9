package cn.calritro.kindling.view.matrix;

import android.view.View;

/**
 * 日期点击: selects the tapped day and reports its date to the bar's listener.
 */
final class DayClickListener implements View.OnClickListener {

	final MatrixGroupbar groupbar;

	DayClickListener(MatrixGroupbar groupbar) {
		this.groupbar = groupbar;
	}

	@Override
	public final void onClick(View v) {
		// The tag holds the date index; the views between days are dividers.
		int index = (Integer) v.getTag();
		for (View day : groupbar.dayViews) {
			day.setSelected(false);
		}
		v.setSelected(true);
		groupbar.selectedIndex = index;
		if (groupbar.scrollListener != null) groupbar.scrollListener.onDateChanged(groupbar.dates.get(index));
	}

}
