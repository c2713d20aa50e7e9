/*
 * Hands a result list to showInvites on the view held by the InviteLoadTask's presenter when the
 * posted runnable runs.
 */
package cn.calritro.kindling.reserve;

import java.util.List;

final class ListViewNotifier implements Runnable {
	private final List results;
	final InviteLoadTask owner;
	ListViewNotifier(final InviteLoadTask presenter, final List results) {
		this.owner= presenter;
		this.results = results;
	}

	@Override
	public final void run() {
		this.owner.presenter.view.showInvites(this.results);
	}

}
