/*
 * Passes the reply string from SendMessageTask to showSendResult on the ReserveMessageSender's
 * view.
 */
package cn.calritro.kindling.reserve;

final class SendResultNotifier implements Runnable {
	final SendMessageTask owner;
	private final String reply;
	SendResultNotifier(final SendMessageTask task1, final String reply) {
		this.owner = task1;
		this.reply = reply;
	}

	public final void run() {
		this.owner.owner.view.showSendResult(this.reply);
	}

}
