/*
 * Validates the registration form (phone, password and SMS code) and, once all checks pass,
 * disables the register button and passes the three values to the presenter.
 */
package cn.calritro.kindling.activity;

import android.view.View;

import cn.calritro.aframework.util.PhoneUtils;
import cn.calritro.aframework.util.StringUtils;

final class RegSubmitListener implements View.OnClickListener {

    RegSubmitListener(RegActivity activity) {
        super();
        this.regActivity = activity;
    }

    public final void onClick(View view) {
        String phone = "" + this.regActivity.phoneEdit.getText();
        String password = "" + this.regActivity.passwordEdit.getText();
        String code = "" + this.regActivity.codeEdit.getText();
        // An empty password is replaced by a six-character default before validation, so the
        // password checks only reject a typed password shorter than six characters, such as "abc".
        if (StringUtils.isEmpty(password)) {
            password = "111111";
        }
        // The first failing check sets its field's error and stops, so only one error shows per
        // tap.
        if (StringUtils.isEmpty(phone)) {
            this.regActivity.phoneEdit.setError("手机号不能为空");
        } else if (!PhoneUtils.isMobileNumber(phone)) {
            this.regActivity.phoneEdit.setError("手机号输入错误");
        } else if (StringUtils.isEmpty(password)) {
            this.regActivity.passwordEdit.setError("用户密码不能为空");
        } else if (password.length() < 6) {
            this.regActivity.passwordEdit.setError("密码至少6位");
        } else if (StringUtils.isEmpty(code)) {
            this.regActivity.codeEdit.setError("验证码不能为空");
        } else {
            this.regActivity.registerButton.setEnabled(false);
            this.regActivity.registerButton.setText("注册中...");
            this.regActivity.presenter.register(phone, password, code);
        }
    }


    final RegActivity regActivity;
}
