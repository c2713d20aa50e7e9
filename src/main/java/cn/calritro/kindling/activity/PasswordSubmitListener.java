/*
 * Validates the password-reset form and, once every check passes, locks the reset button and hands
 * the phone number and new password to the presenter.
 */
package cn.calritro.kindling.activity;

import android.view.View;

import cn.calritro.aframework.util.PhoneUtils;
import cn.calritro.aframework.util.StringUtils;

final class PasswordSubmitListener implements View.OnClickListener {
    PasswordSubmitListener(PasswordAcitivty activity) {
        super();
        this.passwordActivity = activity;
    }

    public final void onClick(View view) {
        String mobile = "" + this.passwordActivity.phoneInput.getText();
        String sms = "" + this.passwordActivity.codeInput.getText();
        String password = "" + this.passwordActivity.newPasswordInput.getText();
        // Checks run in a fixed order and stop at the first failure, so only one field shows an
        // error per tap; for example, an empty phone hides any problem with the code or password.
        if (mobile.length() == 0) {
            this.passwordActivity.phoneInput.setError("手机号不能为空");
        } else if (!PhoneUtils.isMobileNumber(mobile)) {
            this.passwordActivity.phoneInput.setError("手机号输入错误");
        } else if (sms.length() == 0) {
            this.passwordActivity.codeInput.setError("验证码不能为空");
        } else if (StringUtils.isEmpty(password)) {
            this.passwordActivity.newPasswordInput.setError("用户密码不能为空");
        } else if (password.length() < 6) {
            this.passwordActivity.newPasswordInput.setError("密码至少6位");
        } else {
            // The button is disabled before the presenter call, so a second tap cannot send a
            // duplicate request.
            this.passwordActivity.resetButton.setEnabled(false);
            this.passwordActivity.resetButton.setText("重置中...");
            this.passwordActivity.presenter.checkPassword(mobile, password);
        }
    }

    final PasswordAcitivty passwordActivity;
}
