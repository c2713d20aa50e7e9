/*
 * Fetches user info for the stored key through the detail presenter's userService, then posts a
 * UserLoadNotifier that hands the result to the view.
 */
package cn.calritro.kindling.reserve;

import cn.calritro.kindling.bean.user.UserInfoBean;

final class UserLoadTask implements Runnable {
	private final String key;
	final ReserveDetailPresenter owner;
	UserLoadTask(final ReserveDetailPresenter reserveDetailPresenter1, final String key) {
		this.owner = reserveDetailPresenter1;
		this.key = key;
	}
	@Override
	public final void run() {
		UserInfoBean user = owner.userService.fetchUserInfoById(key);
		owner.post(new UserLoadNotifier(this,user));
	}
}
