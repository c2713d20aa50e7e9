/*
 * Opens UserInfoActivity for our own side of the match, passing the master id, nickname and icon
 * under the extras id, nickname and icon.
 */
package cn.calritro.kindling.activity.match;

import android.content.Intent;
import android.view.View;

import cn.calritro.kindling.activity.user.UserInfoActivity;

/**
 * 点击我方头像
 */
final class MasterProfileClickListener implements View.OnClickListener {

	final MatchInfoActivity activity;

	MasterProfileClickListener(MatchInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		// The fields are read from matchInfo at tap time, so they reflect the latest match that
		// showMatch stored and, where needed, swapped.
		Intent intent = new Intent(activity.context,
				UserInfoActivity.class);
		intent.putExtra("id", activity.matchInfo.getMasterId());
		intent.putExtra("nickname", activity.matchInfo.getMasterNickname());
		intent.putExtra("icon", activity.matchInfo.getMasterIcon());
		activity.startActivity(intent);
	}
}
