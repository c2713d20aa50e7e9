/*
 * Handles a tap on a friend-request row's add button: it shows a progress dialog on the adapter's
 * context, then passes the row's user id, jid and nickname to the adapter's FriendPresenter3
 * callback.
 */
package cn.calritro.kindling.adapter;

import android.view.View;

import cn.calritro.kindling.bean.user.UserRelationBean;
import cn.calritro.kindling.util.DialogUtil;

final class AddFriendClickListener implements View.OnClickListener {
	
	final UserRelationAdapter adapter;
	private final UserRelationBean bean;
	
	AddFriendClickListener(UserRelationAdapter adapter, UserRelationBean bean) {
		this.adapter = adapter;
		this.bean = bean;
	}
	
	@Override
	public void onClick(View v) {
		DialogUtil.showProgressDialog(adapter.getContext());
		adapter.callback.addFriend(bean.getUserId(), bean.getUserJid(), bean.getNickname());
	}
}
