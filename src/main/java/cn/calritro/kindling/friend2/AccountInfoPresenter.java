/*
 * Loads the user's account: loadAccount hands a LoadAccountTask to runInBackground, which fetches
 * from UserRepository and posts the account back to the activity as AccountInfoListener.
 */
package cn.calritro.kindling.friend2;

import android.app.Activity;

import cn.calritro.kindling.presenter.BasePresenter;
import cn.calritro.kindling.service2.UserRepository;

public final class AccountInfoPresenter extends BasePresenter {
	UserRepository dataModel;
	AccountInfoListener view;

	public AccountInfoPresenter(Activity activity) {
		super(activity);
		this.dataModel = new UserRepository(activity);
		// The activity must implement AccountInfoListener, or this cast throws ClassCastException.
		this.view = (AccountInfoListener) activity;
	}

	public final void loadAccount() {
		this.runInBackground(new LoadAccountTask(this));
	}
}
