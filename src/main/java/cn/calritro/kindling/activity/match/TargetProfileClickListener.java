/*
 * Opens UserInfoActivity for the opponent, passing the target id, nickname and icon under the same
 * extra keys that MasterProfileClickListener uses for our side.
 */
package cn.calritro.kindling.activity.match;

import android.content.Intent;
import android.view.View;

import cn.calritro.kindling.activity.user.UserInfoActivity;

/**
 * 点击对方头像
 */
final class TargetProfileClickListener implements View.OnClickListener {

	final MatchInfoActivity activity;

	TargetProfileClickListener(MatchInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		// The fields are read at tap time, so after showMatch swaps the sides they still describe
		// the opponent.
		Intent intent = new Intent(activity.context,
				UserInfoActivity.class);
		intent.putExtra("id", activity.matchInfo.getTargetId());
		intent.putExtra("nickname", activity.matchInfo.getTargetNickname());
		intent.putExtra("icon", activity.matchInfo.getTargetIcon());
		activity.startActivity(intent);
	}
}
