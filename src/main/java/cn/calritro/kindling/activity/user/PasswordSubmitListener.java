/*
 * Validates the change-password form and, when every check passes, submits the old and new
 * passwords through the password presenter.
 */
package cn.calritro.kindling.activity.user;

import android.view.View;

import cn.calritro.aframework.util.StringUtils;
import cn.calritro.kindling.util.DialogUtil;

final class PasswordSubmitListener implements View.OnClickListener {

	final UserSettingPasswordActivity activity;

	PasswordSubmitListener(UserSettingPasswordActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
        // Appending an empty string turns each field's text into a String.
        String oldPassword = activity.oldPasswordEdit.getText() + "";
        String newPassword = activity.newPasswordEdit.getText() + "";
        String confirmPassword = activity.confirmPasswordEdit.getText() + "";

		// Checks run in order, and only the first failure is flagged on its field. Example: a
		// five-character new password stops at the length check, even if the confirmation differs.
		if (StringUtils.isEmpty(oldPassword)) {
            activity.oldPasswordEdit.setError("旧密码不能为空");
        } else if (StringUtils.isEmpty(newPassword)) {
            activity.newPasswordEdit.setError("新密码不能为空");
        } else if (newPassword.length() < 6) {
            activity.newPasswordEdit.setError("密码至少6位");
        } else if (StringUtils.isEmpty(confirmPassword)) {
            activity.confirmPasswordEdit.setError("确认密码不能为空");
        } else if (!newPassword.equals(confirmPassword)) {
            activity.confirmPasswordEdit.setError("两次输入的密码不相同");
        } else {
            // The button is disabled before the request is sent, so a second tap cannot submit
            // again.
            activity.submitButton.setEnabled(false);
            DialogUtil.showLoading(activity.context);
            activity.passwordPresenter.submitRequest(oldPassword, newPassword);
        }
	}

}
