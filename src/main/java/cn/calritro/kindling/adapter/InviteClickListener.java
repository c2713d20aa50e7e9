/*
 * Handles a tap on an invite row's delete area by removing the stored notice, dropping the row
 * from the adapter's list and redrawing the list.
 */
package cn.calritro.kindling.adapter;

import android.view.View;

import cn.calritro.kindling.bean.reserve.InviteNotifyBean;

import net.tsz.afinal.FinalDb;

/**
 * 删除按钮的点击事件 
 *
 */
final class InviteClickListener implements View.OnClickListener {
	
	private final InviteNotifyBean bean;
	private final FinalDb db;
	private final int position;
	final InviteNotifyAdapter adapter;

	InviteClickListener(InviteNotifyAdapter adapter, InviteNotifyBean bean, FinalDb db, int position) {
		this.adapter = adapter;
		this.bean = bean;
		this.db = db;
		this.position = position;
	}
	
	@Override
	public void onClick(View v) {
		// The key is the id, a semicolon, then the time: id 7 and time 100 give "7;100".
		String id = bean.getId()+";"+bean.getTime();
		db.deleteById(InviteNotifyBean.class, id);
		this.adapter.invites.remove(this.position);
		adapter.notifyDataSetChanged();		
	}

}
