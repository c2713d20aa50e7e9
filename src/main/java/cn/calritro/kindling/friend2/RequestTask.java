/*
 * Calls UserRepository.changePassword with its two strings and posts the returned integer through
 * DeliverIntResult to OrderPresenter's view.
 */
package cn.calritro.kindling.friend2;

final class RequestTask implements Runnable {
	final OrderPresenter owner;
	private final String oldPassword;
	private final String newPassword;

	RequestTask(OrderPresenter owner, String oldPassword, String newPassword) {
		this.owner = owner;
		this.oldPassword = oldPassword;
		this.newPassword = newPassword;
	}

	public final void run() {
		int result = this.owner.dataModel.changePassword(this.oldPassword,
				this.newPassword);
		this.owner.post(new DeliverIntResult(this, result));
	}
}
