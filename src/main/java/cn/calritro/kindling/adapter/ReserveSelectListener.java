/*
 * Toggles a reserve row's selection when its select area is tapped, keeping the view state, the
 * adapter's selectedPositions and the callback in step.
 */
package cn.calritro.kindling.adapter;

import android.view.View;

import cn.calritro.kindling.bean.reserve.ReserveInfoBean;

final class ReserveSelectListener implements View.OnClickListener {

	private final ReserveListViewHolder holder;
	private final String position;
	private final ReserveInfoBean bean;
	final ReserveListAdapter adapter;

	ReserveSelectListener(ReserveListAdapter adapter, ReserveListViewHolder holder, String position, ReserveInfoBean bean) {
		this.adapter = adapter;
		this.holder = holder;
		this.position = position;
		this.bean = bean;
	}
	
	@Override
	public void onClick(View v) {	
		// The view's current state decides the branch. Because position is a String, remove takes
		// it by value, not as an index: "4" removes the entry "4".
		boolean selected = this.holder.selectLayout.isSelected();
		if(selected){
			this.adapter.selectedPositions.remove(position);
			this.adapter.listener.onItemChecked(bean, false);
			this.holder.selectLayout.setSelected(false);
		}else{
			this.holder.selectLayout.setSelected(true);
			this.adapter.selectedPositions.add(position);
			this.adapter.listener.onItemChecked(bean, true);
		}
	}

}
