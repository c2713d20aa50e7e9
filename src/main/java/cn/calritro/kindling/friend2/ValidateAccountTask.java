/*
 * Sends phone and password to SystemService.sendFeedback and posts the returned boolean through
 * DeliverValidateResult to the AccountPresenter's view.
 */
package cn.calritro.kindling.friend2;

final class ValidateAccountTask implements Runnable {
	final AccountPresenter owner;
	private final String phone;
	private final String psw;

	ValidateAccountTask(AccountPresenter owner, String phone, String psw) {
		this.owner = owner;
		this.phone = phone;
		this.psw = psw;
	}

	public final void run() {
		boolean result = this.owner.accountModel.sendFeedback(this.phone, this.psw);
		this.owner.post(new DeliverValidateResult(this,result));
	}
}
