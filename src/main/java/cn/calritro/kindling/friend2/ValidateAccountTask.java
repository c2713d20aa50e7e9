package cn.calritro.kindling.friend2;

final class ValidateAccountTask implements Runnable {
	final AccountPresenter owner;
	private final String phone;
	private final String psw;

	ValidateAccountTask(AccountPresenter ownerVar, String phoneVar, String pswVar) {
		this.owner = ownerVar;
		this.phone = phoneVar;
		this.psw = pswVar;
	}

	public final void run() {
		// Phone and password go to sendFeedback; only the boolean is posted, and the message is
		// read later.
		boolean result = this.owner.accountModel.sendFeedback(this.phone, this.psw);
		this.owner.post(new DeliverValidateResult(this,result));
	}
}
