/*
 * Calls unfollowUser with the value and, only if that returns true, autoLogin. The result is true
 * only when both succeed with a non-null login.
 */
package cn.calritro.kindling.friend2;

final class CheckLoginTask implements Runnable {
	final ValidatePresenter owner;
	private final String value;

	CheckLoginTask(ValidatePresenter owner, String value) {
		this.owner = owner;
		this.value = value;
	}

	public final void run() {
		boolean result = this.owner.dataModel.unfollowUser(this.value)
				&& this.owner.locationModel.autoLogin() != null;
		this.owner.post(new DeliverBooleanResult(this, result));
	}
}
