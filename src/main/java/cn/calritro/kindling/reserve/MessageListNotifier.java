/*
 * Passes the message list loaded by MessageLoadTask to the ReserveMessagePresenter's view through
 * showMessages.
 */
package cn.calritro.kindling.reserve;

import java.util.List;

final class MessageListNotifier implements Runnable {
	final MessageLoadTask owner;
	private final List results;

	MessageListNotifier(final MessageLoadTask task1, final List results) {
		this.owner=task1;
		this.results = results;
	}

	public final void run() {
		this.owner.owner.view.showMessages(results);
	}

}
