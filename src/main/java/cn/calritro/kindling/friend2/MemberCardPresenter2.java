/*
 * Loads member card info for a phone: matchContacts runs a LoadMemberCardTask against
 * UserRepository, and the activity gets the result as MemberCardListener.
 */
package cn.calritro.kindling.friend2;

import android.app.Activity;

import cn.calritro.kindling.presenter.BasePresenter;
import cn.calritro.kindling.service2.StadiumService;
import cn.calritro.kindling.service2.UserRepository;

public final class MemberCardPresenter2 extends BasePresenter {
	UserRepository dataModel;
	StadiumService contactModel;
	MemberCardListener view;

	public MemberCardPresenter2(Activity activity) {
		super(activity);
		this.dataModel = new UserRepository(activity);
		this.contactModel = new StadiumService(activity);
		// The activity must implement MemberCardListener, or this cast throws ClassCastException.
		this.view = (MemberCardListener) activity;
	}

	public final void matchContacts(String phone) {
		this.runInBackground(new LoadMemberCardTask(this, phone));
	}
}
