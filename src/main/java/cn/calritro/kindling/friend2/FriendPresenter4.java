/*
 * Starts AccountService calls as background tasks and lets those tasks post their results back
 * through postResult.
 */
package cn.calritro.kindling.friend2;

import android.app.Activity;

import cn.calritro.kindling.service2.AccountService;
import cn.calritro.kindling.presenter.BasePresenter;

public final class FriendPresenter4 extends BasePresenter
{
	AccountService store;
	ProfileView view;

	public FriendPresenter4(Activity view)
	{
		// The activity must implement ProfileView, or the cast below throws ClassCastException.
		super(view);
		this.store = new AccountService(view);
		this.view = ((ProfileView) view);
	}

	// 供本包的任务类调用 post 投递结果
	static void postResult(FriendPresenter4 presenter, Runnable task)
	{
		presenter.post(task);
	}

	public final void countUnread(String type)
	{
		// Both methods return at once; the result arrives later in the task posted through
		// postResult.
		runInBackground(new CountUnreadTask(this, type));
	}

	public final void submitForm(String type, String phone, String region)
	{
		runInBackground(new SubmitFormTask(this, type, phone, region));
	}
}
