/*
 * Passes the account from LoadAccountTask, unchanged and unchecked, to the view of the task's
 * AccountInfoPresenter.
 */
package cn.calritro.kindling.friend2;

import cn.calritro.kindling.bean.user.UserAccountBean;

final class DeliverAccountInfo implements Runnable {
	final LoadAccountTask owner;
	private final UserAccountBean account;

	DeliverAccountInfo(LoadAccountTask owner,
			UserAccountBean account) {
		this.owner = owner;
		this.account = account;
	}

	public final void run() {
		this.owner.owner.view.onAccount(this.account);
	}
}
