/*
 * Sends a message for a reserve id through SendMessageTask, and the reply reaches this object's
 * view through SendResultNotifier. The activity must implement MessageSendView, or the
 * constructor's cast throws.
 */
package cn.calritro.kindling.reserve;

import android.app.Activity;

import cn.calritro.kindling.presenter.BasePresenter;
import cn.calritro.kindling.service2.ReserveService;

public final class ReserveMessageSender extends BasePresenter {
	ReserveService helper;
	MessageSendView view;

	public ReserveMessageSender(Activity activity) {
		super(activity);
		this.helper = new ReserveService(activity);
		this.view = (MessageSendView) activity;
	}

	public final void sendMessage(final String id, final String message) {
		this.runInBackground(new SendMessageTask(this, id, message));
	}
}
