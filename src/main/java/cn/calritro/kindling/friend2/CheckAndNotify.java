/*
 * Runs verifyUser on the text through the PagedListPresenter's userDao and posts the boolean
 * through NotifyBoolean.
 */
package cn.calritro.kindling.friend2;

final class CheckAndNotify implements Runnable {
	final PagedListPresenter owner;
	private final String text;

	CheckAndNotify(PagedListPresenter owner, String text) {
		this.owner = owner;
		this.text = text;
	}

	public final void run() {
		boolean result = this.owner.userDao.verifyUser(this.text);
		this.owner.post(new NotifyBoolean(this, result));
	}
}
