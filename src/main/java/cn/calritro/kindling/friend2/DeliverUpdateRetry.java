/*
 * Reports a null answer with an unexpected status via onNetworkFailure, without any onResult call.
 */
package cn.calritro.kindling.friend2;

final class DeliverUpdateRetry implements Runnable {
	final CheckUpdateTask owner;

	 DeliverUpdateRetry(CheckUpdateTask owner) {
		this.owner = owner;
	}

	public final void run() {
		this.owner.owner.view.onNetworkFailure();
	}
}
