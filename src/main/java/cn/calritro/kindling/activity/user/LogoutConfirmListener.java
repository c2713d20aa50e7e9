/*
 * Dialog button handler that removes the user held by FriendActionListener's activity from the
 * friend list. Only when which equals 2 does it show loading and pass that user's id and jid to
 * the presenter; any other button does nothing.
 */
package cn.calritro.kindling.activity.user;

import android.content.DialogInterface;

import cn.calritro.kindling.util.DialogUtil;

final class LogoutConfirmListener implements DialogInterface.OnClickListener {
	final FriendActionListener outer;

	LogoutConfirmListener(FriendActionListener outer) {
		this.outer = outer;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		if (which == 2) {
			DialogUtil.showLoading(outer.activity.context);
			outer.activity.presenter.removeFriend(outer.activity.userInfo.getUserId(),
					outer.activity.userInfo.getUserJid());
		}
	}
}
