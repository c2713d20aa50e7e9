/*
 * Signals the no-update case with onResult(false) alone; the error and update cases call
 * onResult(true).
 */
package cn.calritro.kindling.friend2;

final class DeliverNoUpdate implements Runnable {
	final CheckUpdateTask owner;

	 DeliverNoUpdate(CheckUpdateTask owner) {
		this.owner = owner;
	}

	public final void run() {
		this.owner.owner.view.onResult(false);
	}
}
