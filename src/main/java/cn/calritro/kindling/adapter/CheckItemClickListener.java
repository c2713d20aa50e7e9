/*
 * Toggles one row of UserInfoCheckAdapter when it is tapped, keeping the check icon, the bean's
 * checked flag and the adapter's selectedCount in step, then notifies the adapter's
 * SelectionListener if one is set.
 */
package cn.calritro.kindling.adapter;

import android.view.View;

import cn.calritro.kindling.bean.user.UserInfoCheckBean;

final class CheckItemClickListener implements View.OnClickListener {
    
	private final UserInfoViewHolder2 holder;
	private final UserInfoCheckBean bean;
	final UserInfoCheckAdapter adapter;

    CheckItemClickListener(UserInfoCheckAdapter adapter, 
    		UserInfoViewHolder2 holder, 
    		UserInfoCheckBean bean) {
        this.adapter = adapter;
        this.holder = holder;
        this.bean = bean;
    }

    @Override
    public final void onClick(View v) {
		// The icon's new selected state is the source of truth; the bean copies it, so an
		// unchecked row becomes checked and selectedCount goes from, say, 0 to 1.
		holder.checkIcon.setSelected(!holder.checkIcon.isSelected());
		bean.setChecked(holder.checkIcon.isSelected());
		if (bean.isChecked()) {
			adapter.selectedCount++;
		} else {
			adapter.selectedCount--;
		}
		if (adapter.listener != null) {
			adapter.listener.onSelectionChanged();
		}
    }
}
