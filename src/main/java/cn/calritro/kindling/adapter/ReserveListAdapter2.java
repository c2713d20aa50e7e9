/*
 * Binds team-up reservation entries to list rows. For each row it loads the creator's avatar, sets
 * the title, stadium, creator name and age, the date and time range, the distance from the user's
 * stored location, the apply, visit and message counts, a gender badge and a payment label. A
 * ReserveViewHolder2 kept in the view's tag caches the row's views, so views are looked up only
 * when a row is inflated. The item comes from ItemListAdapter's typed getItem.
 */
package cn.calritro.kindling.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.calritro.aframework.location.GeoDistance;
import cn.calritro.aframework.util.DateUtil;
import cn.calritro.aframework.util.StringUtils;
import cn.calritro.kindling.LocationInfo;
import cn.calritro.kindling.R;
import cn.calritro.kindling.bean.reserve.ReserveInfoBean;
import cn.calritro.kindling.view.CircleImageViewA;

import java.util.List;

import net.tsz.afinal.FinalBitmap;

public final class ReserveListAdapter2 extends ItemListAdapter<ReserveInfoBean> {
	
	public ReserveListAdapter2(Context context,
			List<ReserveInfoBean> objects) {
		super(context, R.layout.listitem_reserve_view, objects);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Taken before the view is prepared; it is final, but no inner class in this method reads
		// it.
		final ReserveInfoBean rowItem = getItem(position);
		ReserveViewHolder2 holder = null;
		// A null convertView means no view is free for reuse, so the row layout is inflated and
		// every child view is looked up once.
		if (convertView == null) {
			holder = new ReserveViewHolder2(this);
			LayoutInflater li = (LayoutInflater) getContext().getSystemService(
					Context.LAYOUT_INFLATER_SERVICE);
			convertView = li.inflate(layoutResId, null);
			holder.avatarView = (CircleImageViewA) convertView.findViewById(R.id.profile);
			holder.titleView = (TextView) convertView.findViewById(R.id.title);// title
			holder.creatorNameView = (TextView) convertView.findViewById(R.id.creator);
			holder.creatorAgeView = (TextView) convertView.findViewById(R.id.age);
			holder.creatorSexIcon = (ImageView) convertView.findViewById(R.id.gender);
			holder.creatorSexBackground = (ViewGroup) convertView.findViewById(R.id.layout_sex);
			holder.distanceView = (TextView) convertView.findViewById(R.id.distance);
			holder.stadiumNameView = (TextView) convertView.findViewById(R.id.stadium_name);//stadium name
			holder.startTimeView = (TextView) convertView.findViewById(R.id.start_time);
			holder.applyCountView = (TextView) convertView.findViewById(R.id.applied_count);
			holder.visitCountView = (TextView) convertView.findViewById(R.id.visited_count);
			holder.paymentView = (TextView) convertView.findViewById(R.id.payance_way);
			holder.messageCountView = (TextView) convertView.findViewById(R.id.message_count);
			convertView.setTag(holder);
		} else {
			holder = (ReserveViewHolder2) convertView.getTag();
		}

		// A FinalBitmap instance is obtained on every bind and loads the avatar asynchronously
		// with the given context.
		FinalBitmap fb = FinalBitmap.create(getContext());

		if (!StringUtils.isEmpty(rowItem.getCreaterIcon())) {
			fb.display(holder.avatarView, rowItem.getCreaterIcon(), true);
		} else {
			// Without an icon URL the avatar background is cleared instead of loading an image.
			holder.avatarView.setBackground(null);
		}

		// 组队标题
		holder.titleView.setText(rowItem.getTitle());

		// 体育馆名称
		holder.stadiumNameView.setText(rowItem.getStadiumName());

		// 创建者名称
		holder.creatorNameView.setText(rowItem.getCreaterNickname());

		// 创建者年龄
		holder.creatorAgeView.setText(rowItem.getCreaterAge() + "");

		// 获取日期和时间文本
		String startTime = DateUtil.formatDate(rowItem.getStartTime()) + "  "
				+ DateUtil.formatHourMinute(rowItem.getStartTime()) + "-"
				+ DateUtil.formatHourMinute(rowItem.getEndTime());
		// The text is the formatted start date, two spaces, then the start and end times joined by
		// a dash.
		holder.startTimeView.setText(startTime);

		// 用户和体育馆位置之间的距离
		String dis = GeoDistance.distance(LocationInfo.latitude + "",
										  LocationInfo.longitude + "", 
										  rowItem.getLatitude(),
										  rowItem.getLongitude());
		// The user's coordinates are turned into strings to match the reservation's string
		// coordinates, and a result such as "1.2" is shown as "<1.2km".
		holder.distanceView.setText("<" + dis + "km");
		
		// 已报名人数
		holder.applyCountView.setText("报名" + rowItem.getApplyCount());

		//浏览数
		holder.visitCountView.setText("浏览数  " + rowItem.getVisitCount());

		// 性别
		if (rowItem.getCreaterSex() == 1) {
			// A creator sex of 1 gets the male icon and background; any other value gets the
			// female ones.
			holder.creatorSexIcon.setImageResource(R.drawable.group_list_sex_male);
			holder.creatorSexBackground.setBackgroundResource(R.drawable.male_bgd);
		} else {
			holder.creatorSexIcon.setImageResource(R.drawable.group_list_sex_female);
			holder.creatorSexBackground.setBackgroundResource(R.drawable.female_bgd);
		}

		//付款方式
		switch (rowItem.getPayment()) {
		// Each payment label starts with the amount followed by "元"; AA split appends a
		// female-free note when getFemaleFree() is 1.
		case 1://AA
			if (rowItem.getFemaleFree() == 1) {
				holder.paymentView.setText(rowItem.getAmount() + "元   AA制(女免)");
			} else {
				holder.paymentView.setText(rowItem.getAmount() + "元   AA制");
			}
			break;
		case 2://发起人付款
			holder.paymentView.setText(rowItem.getAmount() + "元   发起人支付");
			break;
		case 3://输者付
			holder.paymentView.setText(rowItem.getAmount() + "元   输者付");
			break;
		default:
			break;
		}
		
		// The message count is set for every row, whatever the payment type.
		holder.messageCountView.setText("留言  " + rowItem.getMessageCount());
		
		return convertView;
	}
}
