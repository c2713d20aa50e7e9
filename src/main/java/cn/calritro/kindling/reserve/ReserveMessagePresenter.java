/*
 * Loads reserve messages for an id in the background through MessageLoadTask, which reports back
 * through this presenter's view. The activity must implement ReserveMessageView, or the
 * constructor's cast throws.
 */
package cn.calritro.kindling.reserve;

import android.app.Activity;

import cn.calritro.kindling.presenter.BasePresenter;
import cn.calritro.kindling.service2.ReserveService;

public final class ReserveMessagePresenter extends BasePresenter {
	ReserveMessageView view;
	ReserveService helper;

	public ReserveMessagePresenter(Activity activity) {
		super(activity);
		this.view = (ReserveMessageView) activity;
		this.helper = new ReserveService(activity);
	}

	public final void loadMessages(final String id, final int count) {
		this.runInBackground(new MessageLoadTask(this, id, count));
	}
}
