/*
 * Formats a stadium cancel message into the same summary layout as the booking task and shows it
 * in an alert; StadiumListener posts it after releasing the blocks.
 */
package cn.calritro.kindling.event;

import cn.calritro.aframework.util.DateUtil;
import cn.calritro.kindling.bean.message.StadiumCancelMessage;
import cn.calritro.kindling.util.DialogUtil;

final class CancelNotifyTask implements Runnable {
	private final StadiumCancelMessage message;
	final StadiumListener owner;

	CancelNotifyTask(StadiumListener owner, StadiumCancelMessage message) {
		this.owner = owner;
		this.message = message;
	}

	/**
	 * The dialog uses the listener's context as it is when the handler runs this task, not when
	 * the message arrived; the date is taken from the start time only.
	 */
	public final void run() {
		String msg = this.message.getUserName() + "的退订信息";
		msg += "\r\n--------------------------------";
		msg += "\r\n日期:" + DateUtil.formatDate(this.message.getStartTime());
		msg += "\r\n时间:"
				+ DateUtil.formatHourMinute(this.message.getStartTime()) + "-"
				+ DateUtil.formatHourMinute(this.message.getEndTime());
		msg += "\r\n场地:" + this.message.getBlock();
		msg += "\r\n--------------------------------\r\n";
		DialogUtil.showAlert(owner.context, "退订提醒", msg);
	}
}
