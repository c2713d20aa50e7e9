/*
 * Checks the login form and passes the user name and password to the presenter's login.
 */
package cn.calritro.kindling.activity;

import android.view.View;

import cn.calritro.aframework.util.StringUtils;

final class LoginSubmitClickListener implements View.OnClickListener {
	final LoginActivity activity;
	
	LoginSubmitClickListener(LoginActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View v) {
		String userName = activity.userNameEdit.getText().toString();
        String password = activity.passwordEdit.getText().toString();
        // The checks stop at the first empty field, so at most one field shows an error, and login
        // is not called.
        if (StringUtils.isEmpty(userName)) {
        	activity.userNameEdit.setError("手机号不能为空");
            return;
        }
        if (StringUtils.isEmpty(password)) {
        	activity.passwordEdit.setError("密码不能为空");
            return;
        }
        // 登录
        activity.presenter.login(userName, password);
	}
}
