/*
 * Records a tapped choice on the init screen as a 1-based number. For example, position 0 becomes
 * selection id 1 in the adapter and the string "1" in selectedType, which NextStepClickListener
 * compares against "1".
 */
package cn.calritro.kindling.activity.user;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

final class ItemSelectListener implements OnItemClickListener {
	final UserInitActivity outer;

	ItemSelectListener(UserInitActivity activity) {
		outer = activity;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view,
			int position, long id) {
		outer.choiceAdapter.setSelectedId(position + 1);
		outer.selectedType = String.valueOf((position + 1));
	}
}
