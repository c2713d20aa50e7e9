/*
 * Binds invitation notifications into rows of the reservation-list layout, reusing recycled rows
 * through an InviteNotifyViewHolder stored as the view tag. Each bind fills the creator's
 * nickname, the current/limit participant count and the creator icon. It then derives a status
 * label from the current time, the invitation's start and end times and its join status.
 */
package cn.calritro.kindling.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.calritro.aframework.util.StringUtils;
import cn.calritro.kindling.R;
import cn.calritro.kindling.bean.reserve.InviteNotifyBean;

import java.util.Date;
import java.util.List;

import net.tsz.afinal.FinalBitmap;

/**
 * 约战通知列表
 *
 */
public final class InviteNotifyAdapter2 extends ItemListAdapter<InviteNotifyBean> {
	// 布局
	int layoutResId3;
	Context context;
	// 状态文字的布局默认颜色
	private ColorStateList defaultStatusColors;
	public InviteNotifyAdapter2(Context context, List<InviteNotifyBean> items) {

		super(context, R.layout.fragment_item_reservelist, items);
		this.context = context;
		layoutResId3 = R.layout.fragment_item_reservelist;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		InviteNotifyBean invite = this.getItem(position);
		InviteNotifyViewHolder viewHolder = null;
		if (convertView == null) {
			LayoutInflater inflater = (LayoutInflater) this.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = inflater.inflate(layoutResId3, null);
			viewHolder = new InviteNotifyViewHolder();
			convertView.setTag(viewHolder);
			viewHolder.nicknameView = (TextView) convertView.findViewById(R.id.nickname_view);
			viewHolder.iconView = (ImageView) convertView.findViewById(R.id.icon_view);
			viewHolder.countView = (TextView) convertView.findViewById(R.id.person_count_view);
			viewHolder.statusView = (TextView) convertView.findViewById(R.id.status_view);
			// Captured once, from the first inflated row, so the layout's original text colours
			// can be restored on recycled rows.
			if (defaultStatusColors == null) {
				defaultStatusColors = viewHolder.statusView.getTextColors();
			}
			viewHolder.titleView = (TextView) convertView.findViewById(R.id.title_view);
			
		} else {
			viewHolder = (InviteNotifyViewHolder) convertView.getTag();
		}

		viewHolder.nicknameView.setText(invite.getCreaterNickname());
		viewHolder.countView.setText(invite.getCurrentUser()+"/"+invite.getLimitUser());
		
		FinalBitmap fb = FinalBitmap.create(getContext());
		fb.configLoadingImage(R.drawable.default_icon);
		fb.configLoadfailImage(R.drawable.default_icon);
		// Rows with an empty icon URL get the default drawable directly instead of a load request.
		if(!StringUtils.isEmpty(invite.getCreaterIcon())){
			fb.display(viewHolder.iconView, invite.getCreaterIcon(), true);
		}else{
			viewHolder.iconView.setImageResource(R.drawable.default_icon);
		}
		Date now = new Date();
		// Reset on every bind because a recycled row may still carry the highlighted colour list
		// set further down.
		viewHolder.statusView.setTextColor(defaultStatusColors);
		// With no end time the status is unknown, and past the end time it is completed. Otherwise
		// it is highlighted and reads not joined unless joinStatus is 1. A joined invitation is in
		// progress only strictly between its start and end, and plain joined otherwise. E.g. start
		// an hour ago, end tomorrow and joinStatus 1 gives in progress.
		if(invite.getEndTime() == null){
			viewHolder.statusView.setText("未知状态");
		}else{
			if(now.after(invite.getEndTime())){
				viewHolder.statusView.setText("已完成");
			}else{
				viewHolder.statusView.setTextColor(context.getResources().getColorStateList(R.drawable.reserve_status_text));
				if(invite.getJoinStatus() != 1){
					viewHolder.statusView.setText("未参与");
				}else{
					if(invite.getStartTime().before(now) && invite.getEndTime().after(now)){
						viewHolder.statusView.setText("进行中");
					}else{
						viewHolder.statusView.setText("已参与");
					}
				}
			}
		}
		return convertView;
	}
}
