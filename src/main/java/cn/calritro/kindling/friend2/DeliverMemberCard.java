/*
 * Passes the member card info loaded by LoadMemberCardTask, unchecked, to the MemberCardPresenter2
 * view.
 */
package cn.calritro.kindling.friend2;

import cn.calritro.kindling.bean.user.MemberCardInfoBean;

final class DeliverMemberCard implements Runnable {
	final LoadMemberCardTask owner;
	private final MemberCardInfoBean info;

	DeliverMemberCard(LoadMemberCardTask owner, MemberCardInfoBean info) {
		this.owner = owner;
		this.info = info;
	}

	public final void run() {
		this.owner.owner.view.onMemberCard(this.info);
	}
}
