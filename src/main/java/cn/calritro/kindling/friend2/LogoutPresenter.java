/*
 * Checks for updates through a CheckUpdateTask that reports to UpdateListener. Logs out on the
 * calling thread by resetting preferences and stopping KindlingService.
 */
package cn.calritro.kindling.friend2;

import android.app.Activity;
import android.content.Intent;

import cn.calritro.kindling.presenter.BasePresenter;
import cn.calritro.kindling.service.KindlingService;
import cn.calritro.kindling.service2.SystemService;
import cn.calritro.kindling.util.PrefUtil;

/**
 * 注销
 *
 */
public final class LogoutPresenter extends BasePresenter {
	UpdateListener view;
	SystemService accountModel;

	public LogoutPresenter(Activity activity) {
		super(activity);
		this.view = (UpdateListener) activity;
		this.accountModel = new SystemService(activity);
	}

	public final void checkUpdate() {
		this.runInBackground(new CheckUpdateTask(this));
	}

	public final void logout() {
		// Runs before PrefUtil.clear; stopping the service comes last, after the preferences are
		// reset.
		PrefUtil.putBoolean("autoLogin", false);
		PrefUtil.clear();
		Intent intent = new Intent(this.activity, KindlingService.class);
		// The intent names KindlingService explicitly, so only that service is stopped.
		this.activity.stopService(intent);
	}
}
