/*
 * Reacts to stadium booking (901) and cancellation (902) messages: updates the local stadium
 * schedule store, then posts a dialog task to the supplied Handler. Other message types and both
 * unread callbacks are ignored.
 */
package cn.calritro.kindling.event;

import android.content.Context;
import android.os.Handler;

import cn.calritro.kindling.bean.message.BaseMessage;
import cn.calritro.kindling.bean.message.StadiumApplyMessage;
import cn.calritro.kindling.bean.message.StadiumCancelMessage;
import cn.calritro.kindling.service2.StadiumManageService;

public final class StadiumListener implements MessageListener2 {
	Context context;
	private StadiumManageService stadiumStore;
	private Handler handler;

	public StadiumListener(Context context, Handler handler) {
		this.context = context;
		this.stadiumStore = new StadiumManageService(this.context);
		this.handler = handler;
	}

	@Override
	public void onUnreadChanged(int unreadCount) {

	}

	@Override
	public void onMessageReceived(BaseMessage message) {
		final BaseMessage msg = message;
		// The casts rely on MessageManager creating StadiumApplyMessage for 901 and
		// StadiumCancelMessage for 902. The store is updated on the calling thread before the
		// dialog task is queued.
		if (msg.getType() == 901 || msg.getType() == 902) {
			if (msg.getType() == 901) {
				final StadiumApplyMessage applyMsg = (StadiumApplyMessage) msg;
				stadiumStore.markBlocks(applyMsg.getSchedules(), applyMsg.getUserName(), applyMsg.getPhone());
				handler.post(new ApplyNotifyTask(this, applyMsg));
			} else if (msg.getType() == 902) {
				final StadiumCancelMessage applyMsg = (StadiumCancelMessage) msg;
				stadiumStore.releaseBlocks(applyMsg.getPoId(), applyMsg.getSchedules());
				handler.post(new CancelNotifyTask(this, applyMsg));
			}
		}
	}

	@Override
	public void onUnreadUpdated(int unreadCount) {

	}

}
