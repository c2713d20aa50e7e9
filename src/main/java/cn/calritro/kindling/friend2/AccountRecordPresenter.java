/*
 * Requests a page of account records through LoadAccountRecordsTask and delivers the list to the
 * activity, which must implement AccountRecordListener.
 */
package cn.calritro.kindling.friend2;

import android.app.Activity;

import cn.calritro.kindling.presenter.BasePresenter;
import cn.calritro.kindling.service2.UserRepository;

public final class AccountRecordPresenter extends BasePresenter {
	UserRepository dataModel;
	AccountRecordListener view;

	public AccountRecordPresenter(Activity activity) {
		super(activity);
		this.dataModel = new UserRepository(activity);
		this.view = (AccountRecordListener) activity;
	}

	/**
	 * The task passes the page number on to UserRepository.getAccountRecords.
	 */
	public final void loadRecords(String order, int page) {
		this.runInBackground(new LoadAccountRecordsTask(this, order, page));
	}
}
