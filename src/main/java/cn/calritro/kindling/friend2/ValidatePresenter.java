/*
 * Starts a check for a user id: validate runs a CheckLoginTask using UserRepository and
 * AccountService. The activity receives the combined boolean as BooleanListener.
 */
package cn.calritro.kindling.friend2;

import android.app.Activity;

import cn.calritro.kindling.presenter.BasePresenter;
import cn.calritro.kindling.service2.AccountService;
import cn.calritro.kindling.service2.UserRepository;

public final class ValidatePresenter extends BasePresenter {
	UserRepository dataModel;
	AccountService locationModel;
	BooleanListener view;

	public ValidatePresenter(Activity activity) {
		super(activity);
		this.dataModel = new UserRepository(activity);
		this.locationModel = new AccountService(activity);
		// Throws ClassCastException unless the activity implements BooleanListener.
		this.view = (BooleanListener) activity;
	}

	public final void validate(String userId) {
		this.runInBackground(new CheckLoginTask(this, userId));
	}
}
