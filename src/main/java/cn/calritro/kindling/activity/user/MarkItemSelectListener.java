/*
 * Toggles the selection of one mark label on the mark edit screen. The selection is shared on the
 * screen through three fields: editIndex, which holds the selected group's tag or -1 for none,
 * pendingMark and pending. Through this listener at most one label is selected at a time, and
 * MarkSubmitListener later submits pendingMark.
 */
package cn.calritro.kindling.activity.user;

import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.calritro.kindling.R;
import cn.calritro.kindling.bean.user.UserMarkBean;

final class MarkItemSelectListener implements OnClickListener {
	final UserMarkEditActivity outer;
	private final ViewGroup group;
	private final TextView textView;
	private final UserMarkBean bean;

	MarkItemSelectListener(UserMarkEditActivity activity, ViewGroup view,
			TextView textView, UserMarkBean bean) {
		outer = activity;
		group = view;
		this.textView = textView;
		this.bean = bean;
	}

	@Override
	public final void onClick(View v) {
		// The else below belongs to the inner test on pending. For example, if editIndex is 3 and
		// the tapped group's tag is 5, neither branch runs and the tap is ignored; tapping tag 3
		// again deselects it.
		if (outer.editIndex == -1
				|| outer.editIndex == ((Integer) (group.getTag())))
			if (!outer.pending) {
				textView
						.setBackgroundResource(R.drawable.ico_selected_borderline);
				textView.setTextColor(outer.context.getResources().getColor(
						R.color.default_color));
				outer.editIndex = ((Integer) (group.getTag()));
				outer.pendingMark = bean;
				outer.pending = true;
			} else {
				textView.setBackgroundColor(outer.context.getResources().getColor(
								R.color.transparent));
				// 设置文字颜色
				textView.setTextColor(outer.context.getResources().getColor(
						R.color.dark_color));
				// Deselecting resets all three shared fields together, so that any label can be
				// chosen next.
				outer.editIndex = -1;
				outer.pendingMark = null;
				outer.pending = false;
			}
	}
}
