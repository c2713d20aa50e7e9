/*
 * Shows friend relations, one row per user, with a name, a status message, an action button and an
 * avatar. The name falls back to the part of the user id before "@" when the nickname is empty.
 * The status sets the button's text, colours and enabled state. Only pending requests get an
 * AddFriendClickListener, which hands the add to the FriendPresenter3 callback. Tapping the avatar
 * opens the user's profile through OpenUserProfileListener.
 */
package cn.calritro.kindling.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.calritro.aframework.util.StringUtils;
import cn.calritro.kindling.R;
import cn.calritro.kindling.bean.user.UserRelationBean;
import cn.calritro.kindling.friend2.FriendPresenter3;

import java.util.List;

import net.tsz.afinal.FinalBitmap;

public final class UserRelationAdapter extends ItemListAdapter<UserRelationBean> {
	
	/**
	 * Read by AddFriendClickListener to send the add request.
	 */
	FriendPresenter3 callback;
	/**
	 * Read by OpenUserProfileListener to start the profile activity, and here to resolve colours.
	 */
	Context context;
	/**
	 * Overwritten on each bind before the status messages read it, so it always holds the current
	 * row's name.
	 */
	private String displayName;

	public UserRelationAdapter(Context context, FriendPresenter3 callback, List<UserRelationBean> objects) {
		super(context, R.layout.listitem_friend_common, objects);
		this.callback = callback;
		this.context = context;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final UserRelationBean rowItem = getItem(position);
		RelationViewHolder holder = null;
		if (convertView == null) {
			LayoutInflater li = (LayoutInflater)getContext().getSystemService(
					Context.LAYOUT_INFLATER_SERVICE);
			convertView = li.inflate(layoutResId, null);
			holder = new RelationViewHolder();
			holder.nameView = (TextView) convertView.findViewById(R.id.nickname);
			holder.iconView = (ImageView) convertView.findViewById(R.id.profile);
			holder.actionButton = (Button) convertView.findViewById(R.id.btn_apply_action);
			holder.messageView = (TextView) convertView.findViewById(R.id.message);
			
			convertView.setTag(holder);
		} else {
			holder = (RelationViewHolder) convertView.getTag();
		}

		if (StringUtils.isEmpty(rowItem.getNickname())) {
			// An id such as "12345@server" is shown as "12345"; an id without "@" is shown whole.
			holder.nameView.setText(rowItem.getUserId().split("@")[0]);
			displayName = rowItem.getUserId().split("@")[0];
		} else {
			holder.nameView.setText(rowItem.getNickname());
			displayName = rowItem.getNickname();
		}

		holder.iconView = (ImageView) convertView.findViewById(R.id.profile);
		// A fresh listener on each bind makes the avatar open the profile of the user now in this
		// row.
		holder.iconView.setOnClickListener(new OpenUserProfileListener(this, rowItem));
		
		// 1：已发送 2：待验证 3：被拒绝 4：已回拒 5：已添加
		switch (rowItem.getStatus()) {
		// Status 2 is the only enabled state, and the only one that attaches a click listener to
		// the button.
		case 2:
			holder.actionButton.setText("添加");
			holder.actionButton.setEnabled(true);
			holder.messageView.setText(displayName + "请求添加你为好友");
			holder.actionButton.setBackgroundResource(R.color.friend_add_list_item_btn_handle_bgd);
			holder.actionButton.setTextColor(context.getResources().getColor(R.color.yellow_button));
			holder.actionButton.setOnClickListener(new AddFriendClickListener(this, rowItem));
			break;
			
		// Status 1 is the one message without the other user's name.
		case 1:
			holder.actionButton.setText("等待验证");
			holder.actionButton.setEnabled(false);
			holder.messageView.setText("请等待对方验证");
			holder.actionButton.setBackgroundResource(R.color.friend_add_list_item_btn_handled_bgd);
			holder.actionButton.setTextColor(context.getResources().getColor(R.color.gray));
			break;
			
		case 3:
			holder.actionButton.setText("被拒绝");
			holder.actionButton.setEnabled(false);
			holder.messageView.setText(displayName + "已拒绝你");
			holder.actionButton.setBackgroundResource(R.color.friend_add_list_item_btn_handled_bgd);
			holder.actionButton.setTextColor(context.getResources().getColor(R.color.gray));
			break;
			
		case 4:
			holder.actionButton.setText("已回拒");
			holder.actionButton.setEnabled(false);
			holder.messageView.setText(displayName + "已回拒你");
			holder.actionButton.setBackgroundResource(R.color.friend_add_list_item_btn_handled_bgd);
			holder.actionButton.setTextColor(context.getResources().getColor(R.color.gray));
			break;
			
		case 5:
			holder.actionButton.setText("已添加");
			holder.actionButton.setEnabled(false);
			holder.messageView.setText(displayName + "已添加你为好友");
			holder.actionButton.setBackgroundResource(R.color.friend_add_list_item_btn_handled_bgd);
			holder.actionButton.setTextColor(context.getResources().getColor(R.color.gray));
			break;
		}
		
		// default_head is used as the loading and failure image, and is set directly when the row
		// has no icon URL.
		FinalBitmap fb = FinalBitmap.create(getContext());
		fb.configLoadingImage(R.drawable.default_head);
		fb.configLoadfailImage(R.drawable.default_head);
		
		if (!StringUtils.isEmpty(rowItem.getIcon())) {
			fb.display(holder.iconView, rowItem.getIcon(), true);
		} else {
			holder.iconView.setImageResource(R.drawable.default_head);
		}
		return convertView;
	}
}
