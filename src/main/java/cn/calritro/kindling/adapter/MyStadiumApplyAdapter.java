/*
 * Renders each stadium application as a list row. The row shows the applicant's name and icon, the
 * requested fields, the start and end times split into hour and minute parts, and a dot-formatted
 * date. Rows reuse a tagged holder, so view lookups run only when a row is first inflated. Each
 * bind refills every field from the bean at that position.
 */
package cn.calritro.kindling.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.calritro.aframework.util.DateUtil;
import cn.calritro.aframework.util.TimeOfDay;
import cn.calritro.kindling.bean.manage.MyStadiumApplyBean;

import java.util.List;

import net.tsz.afinal.FinalBitmap;

public final class MyStadiumApplyAdapter extends ItemListAdapter<MyStadiumApplyBean> {
    private Context context;
    /**
     * Holds the same layout id that is passed to the superclass; getView inflates rows from this
     * copy.
     */
    int layoutResId2 = 2130903125;

    public MyStadiumApplyAdapter(Context context, List<MyStadiumApplyBean> objects) {
        super(context, 2130903125, objects);
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MyStadiumApplyViewHolder holder;
        MyStadiumApplyBean bean = getItem(position);
        // A new row is inflated and its child views are looked up once, stored in a holder and
        // attached as the view's tag. Recycled rows fetch the holder back from the tag instead.
        if (convertView == null) {
            convertView = ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(this.layoutResId2, null);
            holder = new MyStadiumApplyViewHolder();
            convertView.setTag(holder);
            holder.userName = (TextView) convertView.findViewById(2131099807);
            holder.fields = (TextView) convertView.findViewById(2131099984);
            holder.icon = (ImageView) convertView.findViewById(2131099806);
            holder.startHour = (TextView) convertView.findViewById(2131099980);
            holder.startMinute = (TextView) convertView.findViewById(2131099981);
            holder.endHour = (TextView) convertView.findViewById(2131099982);
            holder.endMinute = (TextView) convertView.findViewById(2131099983);
            holder.date = (TextView) convertView.findViewById(2131099985);
        } else {
            holder = (MyStadiumApplyViewHolder) convertView.getTag();
        }
        // Loading and failure placeholders are configured on the FinalBitmap instance before
        // display, so the icon shows that drawable while loading and if the download fails.
        FinalBitmap fb = FinalBitmap.create(this.context);
        fb.configLoadingImage(2130838747);
        fb.configLoadfailImage(2130838747);
        holder.userName.setText(bean.getUserName());
        holder.fields.setText(bean.getFields());
        // Start and end times are each converted to a TimeOfDay once and then split. The hour is
        // shown as a plain number and the minute through formatMinute.
        TimeOfDay stimto = DateUtil.toTimeOfDay(bean.getStartTime());
        TimeOfDay etimto = DateUtil.toTimeOfDay(bean.getEndTime());
        holder.startHour.setText(new StringBuilder(String.valueOf(stimto.getHour())).toString());
        holder.startMinute.setText(stimto.formatMinute());
        holder.endHour.setText(new StringBuilder(String.valueOf(etimto.getHour())).toString());
        holder.endMinute.setText(etimto.formatMinute());
        holder.date.setText(DateUtil.formatDateDots(bean.getDate()));
        fb.display(holder.icon, bean.getIcon(), true);
        return convertView;
    }
}
