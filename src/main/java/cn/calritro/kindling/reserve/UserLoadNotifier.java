/*
 * Passes the user fetched by UserLoadTask to the detail presenter's view through onUserInfo when
 * the posted runnable runs.
 */
package cn.calritro.kindling.reserve;

import cn.calritro.kindling.bean.user.UserInfoBean;

final class UserLoadNotifier implements Runnable {
	private final UserInfoBean user;
	final UserLoadTask owner;
	UserLoadNotifier(final UserLoadTask userLoadTask1, final UserInfoBean user) {
		this.owner = userLoadTask1;
		this.user = user;
	}
	@Override
	public final void run() {
		this.owner.owner.view.onUserInfo(user);
	}

}
