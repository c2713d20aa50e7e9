/*
 * Starts InviteLoadTask2 in the background; that task reaches the helper and the view through this
 * object's fields. The activity must implement InviteCallback, or the constructor's cast throws.
 */
package cn.calritro.kindling.reserve;

import android.app.Activity;

import cn.calritro.kindling.presenter.BasePresenter;
import cn.calritro.kindling.service2.ReserveService;

public final class InvitePresenter extends BasePresenter {
	InviteCallback view;
	ReserveService helper;
	public InvitePresenter(Activity activity) {
		super(activity);
		this.helper= new ReserveService(activity);
		this.view=(InviteCallback)activity;
	}

	public final void loadInvites() {
		this.runInBackground(new InviteLoadTask2(this));
	}
}
