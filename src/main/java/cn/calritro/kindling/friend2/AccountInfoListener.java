/*
 * Callback an activity implements to receive the account loaded by AccountInfoPresenter.
 */
package cn.calritro.kindling.friend2;

import cn.calritro.kindling.bean.user.UserAccountBean;

public interface AccountInfoListener {
	public void onAccount(UserAccountBean accountBean);
}
