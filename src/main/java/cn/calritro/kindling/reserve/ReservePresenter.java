/*
 * Runs three kinds of reserve lookup (by type and size, by keyword, and by id), each as a
 * background task that writes the shared reserves field and then posts a notifier to show it.
 * Because all three share that one field, a notifier shows whatever the field holds when it runs.
 * The activity must implement ReserveListView.
 */
package cn.calritro.kindling.reserve;

import android.app.Activity;

import cn.calritro.kindling.bean.reserve.ReserveInfoBean;
import cn.calritro.kindling.presenter.BasePresenter;
import cn.calritro.kindling.service2.ReserveService;

import java.util.List;

public final class ReservePresenter extends BasePresenter {
	ReserveService helper;
	ReserveListView view;
	List<ReserveInfoBean> reserves;

	public ReservePresenter(Activity activity) {
		super(activity);
		this.view = (ReserveListView) activity;
		this.helper = new ReserveService(activity);
	}

	public final void loadReserves(final int type, final int size) {
		this.runInBackground(new ReserveListTask(this, type, size));
	}

	public final void searchReserves(final String key) {
		this.runInBackground(new KeywordSearchTask(this, key));
	}

	public final void loadReserveDetail(final String id) {
		this.runInBackground(new ReserveDetailTask(this, id));
	}
}
