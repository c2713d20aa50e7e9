/*
 * Opens UserInfoActivity for the row's user when it is tapped, putting the user id under the "id"
 * extra and starting the activity from the adapter's context.
 */
package cn.calritro.kindling.adapter;

import android.content.Intent;
import android.view.View;

import cn.calritro.kindling.activity.user.UserInfoActivity;
import cn.calritro.kindling.bean.user.UserRelationBean;

final class OpenUserProfileListener implements View.OnClickListener {
	
	final UserRelationAdapter adapter;
	private final UserRelationBean bean;
	
	OpenUserProfileListener(UserRelationAdapter adapter, UserRelationBean bean) {
		this.adapter = adapter;
		this.bean = bean;
	}
	
	@Override
	public void onClick(View v) {
		Intent intent = new Intent(adapter.context, UserInfoActivity.class);
		intent.putExtra("id", bean.getUserId());
		adapter.context.startActivity(intent);
	}
}
