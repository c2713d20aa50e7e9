/*
 * Looks up member card info by phone in UserRepository and posts the result, unchecked, through
 * DeliverMemberCard to the MemberCardPresenter2 view.
 */
package cn.calritro.kindling.friend2;

import cn.calritro.kindling.bean.user.MemberCardInfoBean;

final class LoadMemberCardTask implements Runnable {
	final MemberCardPresenter2 owner;
	private final String phone;

	LoadMemberCardTask(MemberCardPresenter2 owner, String phone) {
		this.owner = owner;
		this.phone = phone;
	}

	public final void run() {
		MemberCardInfoBean memberCardInfoBean = this.owner.dataModel
				.getMemberCardInfo(this.phone);
		this.owner
				.post(new DeliverMemberCard(this, memberCardInfoBean));
	}
}
