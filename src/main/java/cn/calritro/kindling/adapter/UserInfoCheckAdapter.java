/*
 * Lists users with a check mark so the user can pick several of them. Each bind fills the
 * nickname, shows sex and age or a phone number depending on the item's origin, and loads the
 * avatar. It then sets the check icon from the bean and attaches a CheckItemClickListener. That
 * listener updates the bean and selectedCount and calls the SelectionListener, so the count and
 * the beans stay in step as the user taps.
 */
package cn.calritro.kindling.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.calritro.aframework.util.StringUtils;
import cn.calritro.kindling.R;
import cn.calritro.kindling.bean.user.UserInfoCheckBean;

import java.util.List;

import net.tsz.afinal.FinalBitmap;

public final class UserInfoCheckAdapter extends ItemListAdapter<UserInfoCheckBean> {
	
	/**
	 * Starts at 0 and is changed only by CheckItemClickListener, one step per tap.
	 */
	int selectedCount;
	/**
	 * May be null; CheckItemClickListener checks it before calling.
	 */
	SelectionListener listener;
	
	public UserInfoCheckAdapter(Context context, List<UserInfoCheckBean> objects, SelectionListener listener) {
		super(context, R.layout.adapter_friend_relation_checkable, objects);
		this.listener = listener;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final UserInfoCheckBean rowItem = getItem(position);
		UserInfoViewHolder2 holder = null;
		if (convertView == null) {
			LayoutInflater li = (LayoutInflater)getContext().getSystemService(
					Context.LAYOUT_INFLATER_SERVICE);
			convertView = li.inflate(layoutResId, null);
			// UserInfoViewHolder2 keeps no adapter reference, so it is built with no arguments.
			holder = new UserInfoViewHolder2();
			holder.nicknameView = (TextView) convertView.findViewById(R.id.nickname);
			holder.phoneView = (TextView) convertView.findViewById(R.id.phone_number);
			holder.sexBackground = (ViewGroup) convertView.findViewById(R.id.sex_background);
			holder.sexIcon = (ImageView) convertView.findViewById(R.id.gender);
			holder.ageView = (TextView) convertView.findViewById(R.id.age);
			holder.iconView = (ImageView) convertView.findViewById(R.id.profile);
			holder.phoneLayout = (ViewGroup) convertView.findViewById(R.id.layout_phone);
			holder.checkIcon = (ImageView) convertView.findViewById(R.id.checkmark_right);
			convertView.setTag(holder);
		} else {
			holder = (UserInfoViewHolder2) convertView.getTag();
		}

		holder.nicknameView.setText(rowItem.getNickname());

		// Origin 1 shows the sex badge and age, and female is chosen only when the sex is 2;
		// origin 2 hides them and shows the phone number.
		if (rowItem.getOrigin() == 1) {
			holder.phoneView.setVisibility(View.VISIBLE);
			holder.sexIcon.setVisibility(View.VISIBLE);
			holder.ageView.setVisibility(View.VISIBLE);
			holder.phoneView.setVisibility(View.GONE);
			if (rowItem.getSex() == 2) {
				holder.sexBackground.setBackgroundResource(R.drawable.female_bgd);
				holder.sexIcon.setImageResource(R.drawable.group_list_sex_female);
			} else {
				holder.sexBackground.setBackgroundResource(R.drawable.male_bgd);
				holder.sexIcon.setImageResource(R.drawable.group_list_sex_male);
			}
			holder.ageView.setText(rowItem.getAge() + "");
		}else if (rowItem.getOrigin() == 2) {
			holder.sexIcon.setVisibility(View.GONE);
			holder.ageView.setVisibility(View.GONE);
			holder.phoneView.setVisibility(View.VISIBLE);
			holder.phoneView.setText(rowItem.getPhone());
			holder.iconView.setImageResource(R.drawable.default_head);
		}

		// default_head serves as both the loading and the failure image, so a slow or broken
		// avatar URL still shows a face.
		FinalBitmap fb = FinalBitmap.create(getContext());
		fb.configLoadingImage(R.drawable.default_head);
		fb.configLoadfailImage(R.drawable.default_head);

		if (!StringUtils.isEmpty(rowItem.getIcon())) {
			fb.display(holder.iconView, rowItem.getIcon(), true);
		} else {
			holder.iconView.setImageResource(R.drawable.default_head);
		}
		
		// Set from the bean on every bind so a recycled view does not keep the checked state of
		// its earlier row.
		if (rowItem.isChecked()) {
			holder.checkIcon.setSelected(true);
		} else {
			holder.checkIcon.setSelected(false);
		}
		
		// A new listener is attached on each bind so it holds this row's current holder and bean,
		// not those of the row the view showed before.
		convertView.setOnClickListener(new CheckItemClickListener(this, holder, rowItem));
		
		return convertView;
	}
}
