/*
 * Submits an order id and a comment as a RequestTask and reports its integer result through the
 * activity's IntResultListener.
 */
package cn.calritro.kindling.friend2;

import android.app.Activity;

import cn.calritro.kindling.presenter.BasePresenter;
import cn.calritro.kindling.service2.UserRepository;

public final class OrderPresenter extends BasePresenter {
	IntResultListener view;
	UserRepository dataModel;

	public OrderPresenter(Activity activity) {
		super(activity);
		this.view = (IntResultListener) activity;
		this.dataModel = new UserRepository(activity);
	}

	public final void submitRequest(String orderid, String comment) {
		// orderid and comment fill the task's oldPassword and newPassword fields, which the task
		// passes to changePassword.
		this.runInBackground(new RequestTask(this, orderid, comment));
	}
}
