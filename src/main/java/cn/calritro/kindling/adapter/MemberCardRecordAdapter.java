/*
 * Shows member card movement records. Each row gives the record's time, a type label, the balance
 * and the quantity, with a trailing ".0" removed from both numbers. The raw ItemListAdapter
 * supplies storage, count and ids, and getRecord casts its items. A MemberCardViewHolder, kept in
 * the view's tag, caches the four text views so recycled rows skip the findViewById lookups.
 */
package cn.calritro.kindling.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.calritro.aframework.util.DateUtil;
import cn.calritro.kindling.R;
import cn.calritro.kindling.bean.user.MemberCardRecordBean;

import java.util.List;

/**
 * Extends the raw ItemListAdapter, so items are cast to MemberCardRecordBean through
 * getRecord.
 */
public final class MemberCardRecordAdapter extends
		ItemListAdapter {
	
	/**
	 * Created once in the constructor and reused for every row that must be inflated.
	 */
	LayoutInflater inflater;
	/**
	 * Needed to resolve the green and red colour resources for the quantity text.
	 */
	Context context;

	public MemberCardRecordAdapter(Context context,
			List<MemberCardRecordBean> objects) {
		super(context, R.layout.listitem_membercard_record, objects);
		inflater = LayoutInflater.from(context);
		this.context = context;
	}
	
	/**
	 * The cast assumes every item passed to the constructor is a MemberCardRecordBean, which the
	 * constructor's parameter type ensures.
	 */
	private MemberCardRecordBean getRecord(int position){
		return (MemberCardRecordBean) super.getItem(position);
	}

	@Override
	public int getCount() {
		return super.getCount();
	}

	@Override
	public Object getItem(int position) {
		return getRecord(position);
	}

	@Override
	public long getItemId(int position) {
		return super.getItemId(position);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		MemberCardViewHolder holder = null;
		if (convertView == null) {
			// layoutResId is the listitem_membercard_record layout handed to the superclass
			// constructor.
			convertView = inflater.inflate(layoutResId, null);
			holder = new MemberCardViewHolder(this);
			holder.balanceView = (TextView) convertView.findViewById(R.id.balance);
			holder.timeView = (TextView) convertView.findViewById(R.id.time);
			holder.quantityView = (TextView) convertView.findViewById(R.id.quantity);
			holder.typeView = (TextView) convertView.findViewById(R.id.move_type);
			convertView.setTag(holder);
		} else {
			holder = (MemberCardViewHolder) convertView.getTag();
		}

		MemberCardRecordBean record = getRecord(position);
		// The time field is set for every row, even when the move type is not recognised.
		holder.timeView.setText(DateUtil.formatDate(record.getMoveTime()));

		// 金额去掉末尾的 ".0"
		if (record.getMoveType() == 4) {// 新开卡
			// Move types handled are 4 (new card), 5 (recharge) and 2 (court booking). Other types
			// show empty fields on the row.
			holder.typeView.setText("新开卡");
			// Removes a trailing ".0" from the formatted number. For example, 100.0 is shown as "100", while
			// 12.5 is left unchanged.
			holder.balanceView.setText(String.valueOf(record.getBalance()).replaceAll("\\.0$", ""));
			// Credits get a "+" prefix, so a quantity of 50.0 shows as "+50", in green.
			holder.quantityView.setText("+"+String.valueOf(record.getQuantity()).replaceAll("\\.0$", ""));
			holder.quantityView.setTextColor(context.getResources().getColor(R.color.green));
		} else if (record.getMoveType() == 5) {// 充值
			holder.typeView.setText("充值");
			holder.balanceView.setText(String.valueOf(record.getBalance()).replaceAll("\\.0$", ""));
			holder.quantityView.setText("+"+String.valueOf(record.getQuantity()).replaceAll("\\.0$", ""));
			holder.quantityView.setTextColor(context.getResources().getColor(R.color.green));
		} else if (record.getMoveType() == 2) {// 预订场地
			holder.typeView.setText("预订场地");
			holder.balanceView.setText(String.valueOf(record.getBalance()).replaceAll("\\.0$", ""));
			// Bookings show the quantity unsigned and in red, marking money spent rather than
			// added.
			holder.quantityView.setText(String.valueOf(record.getQuantity()).replaceAll("\\.0$", ""));
			holder.quantityView.setTextColor(context.getResources().getColor(R.color.red));
		} else {
			// Unrecognised types clear all three fields so a recycled view shows nothing from its
			// earlier row.
			holder.typeView.setText("");
			holder.balanceView.setText("");
			holder.quantityView.setText("");
		}

		return convertView;
	}
}
