/*
 * Starts a login check: login hands phone and password to a ValidateAccountTask, whose boolean and
 * the SystemService message reach the activity through AccountListener.
 */
package cn.calritro.kindling.friend2;

import android.app.Activity;

import cn.calritro.kindling.presenter.BasePresenter;
import cn.calritro.kindling.service2.SystemService;

/**
 * 账号管理
 * 
 *
 */
public final class AccountPresenter extends BasePresenter{
	SystemService accountModel;
	AccountListener view;
	
	public AccountPresenter(Activity activity) {
		super(activity);
		accountModel = new SystemService(activity);
		// Throws ClassCastException unless the activity implements AccountListener.
		view = (AccountListener) activity;
	}
	
	public final void login(String phone,String psw) {
		this.runInBackground(new ValidateAccountTask(this,phone,psw));
	}
}
