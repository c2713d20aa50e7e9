/*
 * Coordinates friend relations: loadRelations runs a LoadRelationsTask and addFriend runs an
 * AddFriendTask2. Both use the shared UserRepository and answer through the activity's
 * FriendListener.
 */
package cn.calritro.kindling.friend2;

import android.app.Activity;

import cn.calritro.kindling.presenter.BasePresenter;
import cn.calritro.kindling.service2.UserRepository;

public final class FriendPresenter3 extends BasePresenter {
	FriendListener view;
	UserRepository dataModel;

	public FriendPresenter3(Activity activity) {
		super(activity);
		this.view = (FriendListener) activity;
		this.dataModel = new UserRepository(activity);
	}

	public final void loadRelations() {
		this.runInBackground(new LoadRelationsTask(this));
	}

	public final void addFriend(String relationId, String targetJid,
			String friendId) {
		// friendId becomes the task's remark and targetJid is passed last, so the argument order
		// here differs from the task constructor's.
		this.runInBackground(new AddFriendTask2(this, relationId, friendId,
				targetJid));
	}
}
