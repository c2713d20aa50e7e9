/*
 * Delivers the invite list a second time, after InviteLoadTask2 has filled in the matched entries
 * from reserve records, to the InvitePresenter's view.
 */
package cn.calritro.kindling.reserve;

import java.util.List;

final class InviteMatchNotifier implements Runnable {
	final InviteLoadTask2 owner;
	private final List results;

	InviteMatchNotifier(final InviteLoadTask2 task1, final List results) {
		this.owner = task1;
		this.results = results;
	}

	public final void run() {
		this.owner.owner.view.showInvites(this.results);
	}

}
