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
		// A fresh params object is built on each run and filled with the id and text. The
		// service's string reply is posted as is.
		final ReserveMessageParams param1 = new ReserveMessageParams();
		param1.setReserveId(this.reserveId);
		param1.setMessage(this.message);
		final String param2 = this.owner.helper.sendReserveMessage(param1);
		this.owner.post(new SendResultNotifier(this, param2));
	}
}
