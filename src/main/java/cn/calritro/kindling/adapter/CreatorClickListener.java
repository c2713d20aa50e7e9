/*
 * Click handler for a reservation creator's avatar. It compares the reservation's creator id with
 * the signed-in user's id from AppConfig. Only when they differ does it start UserInfoActivity,
 * with the creator id in the "id" extra, through the adapter's context.
 */
package cn.calritro.kindling.adapter;

import android.content.Intent;
import android.view.View;

import cn.calritro.kindling.AppConfig;
import cn.calritro.kindling.activity.user.UserInfoActivity;
import cn.calritro.kindling.bean.reserve.ReserveInfoBean;

final class CreatorClickListener implements View.OnClickListener {
	
	private final ReserveInfoBean reserveInfo;
	final RecommendListAdapter adapter;
	
	CreatorClickListener(RecommendListAdapter ava, ReserveInfoBean reserveInfo){
		this.adapter = ava;
		this.reserveInfo = reserveInfo;
	}

	@Override
	public final void onClick(View view) {
		// 当前是登录用户，则不打开
		if(!reserveInfo.getCreateUser().equals(AppConfig.myInfo.getUserId())){
			Intent intent = new Intent(adapter.context, UserInfoActivity.class);
			intent.putExtra("id", reserveInfo.getCreateUser());
			adapter.context.startActivity(intent);
		}
	}
}
