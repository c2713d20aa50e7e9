package cn.calritro.kindling.friend2;

final class DeliverValidateResult implements Runnable {
	final ValidateAccountTask owner;
	private final boolean result;

	DeliverValidateResult(ValidateAccountTask ownerVar, boolean resultVar) {
		this.owner = ownerVar;
		this.result = resultVar;
	}

	public final void run() {
		// The message is read from the shared service at delivery time.
		this.owner.owner.view.onLogin(this.result,owner.owner.accountModel.getMessage());
	}
}
