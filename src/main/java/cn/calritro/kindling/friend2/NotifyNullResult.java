package cn.calritro.kindling.friend2;

import java.util.List;

final class NotifyNullResult implements Runnable {
	final ContactMatchTask owner;

	NotifyNullResult(ContactMatchTask owner) {
		this.owner = owner;
	}

	public final void run() {
		// Passes null explicitly, so onContactMatches must accept a missing list.
		this.owner.view.view.onContactMatches((List) null);
	}
}
