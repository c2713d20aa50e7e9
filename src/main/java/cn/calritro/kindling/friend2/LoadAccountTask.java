/*
 * Fetches the account from UserRepository and posts it through DeliverAccountInfo to the
 * AccountInfoPresenter's view.
 */
package cn.calritro.kindling.friend2;

import cn.calritro.kindling.bean.user.UserAccountBean;

final class LoadAccountTask implements Runnable {
	final AccountInfoPresenter owner;

	 LoadAccountTask(AccountInfoPresenter owner) {
		this.owner = owner;
	}

	public final void run() {
		UserAccountBean userAccountBean = this.owner.dataModel.fetchAccount();
		this.owner.post(new DeliverAccountInfo(this, userAccountBean));
	}
}
