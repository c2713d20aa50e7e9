/*
 * Hands the integer returned by changePassword in RequestTask to the OrderPresenter's
 * IntResultListener.
 */
package cn.calritro.kindling.friend2;

final class DeliverIntResult implements Runnable {
	final RequestTask owner;
	private final int result;

	DeliverIntResult(final RequestTask owner, final int result) {
		this.owner = owner;
		this.result = result;
	}

	public final void run() {
		this.owner.owner.view.onResult(this.result);
	}
}
