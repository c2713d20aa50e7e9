/*
 * Packs the reserve id and message into a ReserveMessageParams and sends it through
 * sendReserveMessage. It then posts the returned string to a SendResultNotifier for the sender's
 * view.
 */
package cn.calritro.kindling.reserve;

import cn.calritro.kindling.bean.reserve.ReserveMessageParams;

final class SendMessageTask implements Runnable {
	final ReserveMessageSender owner;
	private final String reserveId;
	private final String message;
	SendMessageTask(final ReserveMessageSender messageSender1, final String id, final String message) {
		this.owner= messageSender1;
		this.reserveId = id;
		this.message = message;
	}

	public final void run() {
		final ReserveMessageParams params = new ReserveMessageParams();
		params.setReserveId(this.reserveId);
		params.setMessage(this.message);
		final String result = this.owner.helper.sendReserveMessage(params);
		this.owner.post(new SendResultNotifier(this, result));
	}
}
