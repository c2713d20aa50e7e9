/*
 * Presenter for a reserve's match list: buildMatches and loadReserveMatches each run a background
 * task whose results reach the ReserveView, which the hosting Activity must implement because the
 * constructor casts it.
 */
package cn.calritro.kindling.match.presenter;

import android.app.Activity;

import cn.calritro.kindling.bean.reserve.ReserveInfoBean;
import cn.calritro.kindling.presenter.BasePresenter;
import cn.calritro.kindling.service2.MatchService;

public final class ReservePresenter extends BasePresenter {
	ReserveView view;
	MatchService matchService;

	public ReservePresenter(Activity activity) {
		super(activity);
		matchService = new MatchService(activity);
		view = (ReserveView) activity;
	}

	// lets the tasks of this package reach the inherited post()
	static void postRunnable(ReservePresenter presenter, Runnable runnable) {
		presenter.post(runnable);
	}

	/**
	 * Builds pairings from the given reserve's players, while loadReserveMatches starts from
	 * getReserveInfo's match list.
	 */
	public final void buildMatches(ReserveInfoBean reserveInfoBean) {
		runInBackground(new BuildMatchesTask(this, reserveInfoBean));
	}

	public final void loadReserveMatches(String reserveId) {
		runInBackground(new LoadReserveMatchesTask(this, reserveId));
	}
}
