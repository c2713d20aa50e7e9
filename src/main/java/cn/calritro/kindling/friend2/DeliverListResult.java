package cn.calritro.kindling.friend2;

import java.util.List;

final class DeliverListResult implements Runnable {
	final ContactMatchTask owner;
	private final List items;

	DeliverListResult(ContactMatchTask ownerVar, List itemsVar) {
		this.owner = ownerVar;
		this.items = itemsVar;
	}

	public final void run() {
		// Passes the list as received, including null, to onContactMatches.
		this.owner.view.view.onContactMatches(this.items);
	}
}
