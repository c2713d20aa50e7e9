/*
 * Builds a booking summary from a stadium apply message and shows it in an alert dialog;
 * StadiumListener posts it to its Handler after marking the booked blocks.
 */
package cn.calritro.kindling.event;

import cn.calritro.aframework.util.DateUtil;
import cn.calritro.kindling.bean.message.StadiumApplyMessage;
import cn.calritro.kindling.util.DialogUtil;

final class ApplyNotifyTask implements Runnable {
	private final StadiumApplyMessage message;
	final StadiumListener owner;

	ApplyNotifyTask(StadiumListener owner, StadiumApplyMessage message) {
		this.owner = owner;
		this.message = message;
	}

	/**
	 * Sections are split by CRLF and dashed rules; the date comes from the start time only, and
	 * the time line joins the formatted start and end with a hyphen.
	 */
	public final void run() {
		String msg = this.message.getUserName() + "的预订信息";
		msg += "\r\n--------------------------------";
		msg += "\r\n日期:" + DateUtil.formatDate(this.message.getStartTime());
		msg += "\r\n时间:"
				+ DateUtil.formatHourMinute(this.message.getStartTime()) + "-"
				+ DateUtil.formatHourMinute(this.message.getEndTime());
		msg += "\r\n场地:" + this.message.getBlock();
		msg += "\r\n--------------------------------\r\n";
		DialogUtil.showAlert(owner.context, "预订提醒", msg);
	}
}
