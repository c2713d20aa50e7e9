/*
 * Reports the login result together with the SystemService message, which is read when this runs
 * rather than when the task finished.
 */
package cn.calritro.kindling.friend2;

final class DeliverValidateResult implements Runnable {
	final ValidateAccountTask owner;
	private final boolean result;

	DeliverValidateResult(ValidateAccountTask owner, boolean result) {
		this.owner = owner;
		this.result = result;
	}

	public final void run() {
		this.owner.owner.view.onLogin(this.result,owner.owner.accountModel.getMessage());
	}
}
