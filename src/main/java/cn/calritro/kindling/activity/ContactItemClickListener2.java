/*
 * Opens the user profile screen for a tapped row of the contact search list. It copies that row's
 * user id, name, nickname, icon and jid into the intent extras.
 */
package cn.calritro.kindling.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import cn.calritro.kindling.activity.user.UserInfoActivity;
import cn.calritro.kindling.adapter.UserInfoAdapter2;
import cn.calritro.kindling.bean.user.UserInfoBean;

final class ContactItemClickListener2 implements AdapterView.OnItemClickListener {
	final ContactSearchActivity activity;
	
	ContactItemClickListener2(ContactSearchActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The list's adapter must be a UserInfoAdapter2, or this cast throws ClassCastException.
		UserInfoAdapter2 adapter = (UserInfoAdapter2)parent.getAdapter();
		UserInfoBean user = adapter.getItem(position);
		Intent intent = new Intent(activity.context, UserInfoActivity.class);
		intent.putExtra("id", user.getUserId());
		intent.putExtra("name", user.getUserName());
		intent.putExtra("nickname", user.getNickname());
		intent.putExtra("icon", user.getIcon());
		intent.putExtra("jid", user.getUserJid());
		activity.startActivity(intent);
	}
}
