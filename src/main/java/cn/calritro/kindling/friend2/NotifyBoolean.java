/*
 * Passes the verifyUser result from CheckAndNotify to onResult on the PagedListPresenter's view.
 */
package cn.calritro.kindling.friend2;

final class NotifyBoolean implements Runnable {
	final CheckAndNotify owner;
	private final boolean result;

	NotifyBoolean(CheckAndNotify owner, boolean result) {
		this.owner = owner;
		this.result = result;
	}

	public final void run() {
		this.owner.owner.view.onResult(this.result);
	}
}
