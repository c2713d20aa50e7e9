/*
 * Click handler that sends the typed phone number and code, together with the logged-in user id
 * from AppConfig, to the presenter for checking.
 */
package cn.calritro.kindling.activity.user;

import android.view.View;

import cn.calritro.kindling.AppConfig;

final class VerifyClickListener implements View.OnClickListener {
    final UserAuthActivity activity;

    VerifyClickListener(UserAuthActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        String phone = activity.phoneText.getText() + "";
        String code = activity.codeInput.getText() + "";

        // The button is disabled and relabeled before submitting, so taps made while the request
        // runs send nothing.
        activity.verifyButton.setEnabled(false);
        activity.verifyButton.setText("正在验证...");

        activity.presenter.submitForm(AppConfig.myInfo.getUserId(), phone, code);
    }
}
