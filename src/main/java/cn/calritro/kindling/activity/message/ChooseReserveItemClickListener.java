package cn.calritro.kindling.activity.message;

import android.view.View;
import android.widget.AdapterView;

final class ChooseReserveItemClickListener implements
		AdapterView.OnItemClickListener {

	final ChooseReserveActivity activity;

	ChooseReserveItemClickListener(ChooseReserveActivity activity) {
		this.activity = activity;
	}

	/**
	 * Item clicks are accepted and do nothing. Position and id are ignored.
	 */
	@Override
	public final void onItemClick(AdapterView<?> parent, View view,
			int position, long id) {

	}
}
