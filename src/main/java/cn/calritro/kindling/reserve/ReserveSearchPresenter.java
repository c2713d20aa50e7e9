/*
 * Runs a filtered search in the background through SearchReservesTask, and the result reaches this
 * object's view through SearchResultNotifier. The activity must implement ReserveSearchView, or
 * the constructor's cast throws.
 */
package cn.calritro.kindling.reserve;

import android.app.Activity;

import cn.calritro.kindling.presenter.BasePresenter;
import cn.calritro.kindling.service2.ReserveService;

public final class ReserveSearchPresenter extends BasePresenter {
	ReserveSearchView view;
	ReserveService helper;

	public ReserveSearchPresenter(Activity activity) {
		super(activity);
		this.helper = new ReserveService(activity);
		this.view = (ReserveSearchView) activity;
	}

	public final void searchReservesFiltered(final int start, final int end, final String keyword) {
		this.runInBackground(new SearchReservesTask(this, start, end, keyword));
	}
}
