/*
 * Caches the time, type, quantity and balance text views of one MemberCardRecordAdapter row.
 */
package cn.calritro.kindling.adapter;

import android.widget.TextView;

final class MemberCardViewHolder {
	TextView timeView;
	TextView typeView;
	TextView quantityView;
	TextView balanceView;
	
	final MemberCardRecordAdapter adapter;
	
	MemberCardViewHolder(MemberCardRecordAdapter adapter) {
		this.adapter = adapter;
	}
}
