/*
 * Lists account records; each row shows a formatted time, a type label, the balance and the
 * amount. Type 1 records are shown as top-ups with a plus sign and one colour. Type 2 records are
 * shown as stadium bookings, with the amount as stored and another colour. Rows reuse a tagged
 * holder that is set up on first inflation.
 */
package cn.calritro.kindling.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.calritro.aframework.util.DateUtil;
import cn.calritro.kindling.bean.user.UserAccountRecordBean;

import java.util.List;

/**
 * Extends the raw ItemListAdapter type, so items come back as Object and getRecord casts them.
 */
public final class UserAccountRecordAdapter extends ItemListAdapter {
    Context context;
    LayoutInflater inflater;

    public UserAccountRecordAdapter(Context context, List<UserAccountRecordBean> objects) {
        super(context, 2130903188, objects);
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Casts the superclass item; both getItem and getView go through this method.
     */
    private UserAccountRecordBean getRecord(int position) {
        return (UserAccountRecordBean) super.getItem(position);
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
        UserAccountRecordViewHolder holder;
        if (convertView == null) {
            convertView = this.inflater.inflate(this.layoutResId, null);
            holder = new UserAccountRecordViewHolder(this);
            holder.balanceView = (TextView) convertView.findViewById(2131100195);
            holder.timeView = (TextView) convertView.findViewById(2131099826);
            holder.amountView = (TextView) convertView.findViewById(2131100208);
            holder.typeView = (TextView) convertView.findViewById(2131100109);
            convertView.setTag(holder);
        } else {
            holder = (UserAccountRecordViewHolder) convertView.getTag();
        }
        UserAccountRecordBean record = getRecord(position);
        holder.timeView.setText(DateUtil.formatDate(record.getTime()));
        // Only types 1 and 2 set the label, balance and amount. The time is set for every record.
        if (record.getType() == 1) {
            holder.typeView.setText("充值");
            // A trailing ".0" is removed, so a balance of 120.0 reads "120" while 120.5 stays as
            // it is.
            holder.balanceView.setText(String.valueOf(record.getBalance()).replaceAll("\\.0$", ""));
            // Top-ups get a "+" prefix; for example, an amount of 50.0 shows as "+50".
            holder.amountView.setText("+" + String.valueOf(record.getAmount()).replaceAll("\\.0$", ""));
            holder.amountView.setTextColor(this.context.getResources().getColor(2131165220));
        } else if (record.getType() == 2) {
            holder.typeView.setText("预订场地");
            holder.balanceView.setText(String.valueOf(record.getBalance()).replaceAll("\\.0$", ""));
            // The booking amount carries no added sign; any sign comes from the stored value.
            holder.amountView.setText(String.valueOf(record.getAmount()).replaceAll("\\.0$", ""));
            holder.amountView.setTextColor(this.context.getResources().getColor(2131165240));
        }
        return convertView;
    }
}
