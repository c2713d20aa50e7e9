/*
 * Reports the outcome of a CheckLoginTask to the ValidatePresenter's BooleanListener view.
 */
package cn.calritro.kindling.friend2;

final class DeliverBooleanResult implements Runnable {
	final CheckLoginTask owner;
	private final boolean result;

	DeliverBooleanResult(CheckLoginTask owner, boolean result) {
		this.owner = owner;
		this.result = result;
	}

	public final void run() {
		this.owner.owner.view.onResult(this.result);
	}
}
