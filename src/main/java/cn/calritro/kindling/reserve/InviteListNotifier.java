/*
 * Delivers the first, unmatched invite list from InviteLoadTask2 to the InvitePresenter's view
 * once the task posts it.
 */
package cn.calritro.kindling.reserve;

import java.util.List;

final class InviteListNotifier implements Runnable {
	final InviteLoadTask2 owner;
	private final List results;

	InviteListNotifier(final InviteLoadTask2 task1, final List results) {
		this.owner = task1;
		this.results = results;
	}

	public final void run() {
		this.owner.owner.view.showInvites(this.results);
	}

}
