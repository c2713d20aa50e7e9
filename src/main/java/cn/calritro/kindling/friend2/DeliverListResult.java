package cn.calritro.kindling.friend2;

import java.util.List;

final class DeliverListResult implements Runnable {
	final ContactMatchTask owner;
	private final List items;

	DeliverListResult(ContactMatchTask owner, List items) {
		this.owner = owner;
		this.items = items;
	}

	public final void run() {
		// Passes the list as received, including null, to onContactMatches.
		this.owner.view.view.onContactMatches(this.items);
	}
}
