/*
 * Asks the presenter to check the entered phone's account and starts a 60-second countdown that
 * keeps the send-code button disabled until SmsCountdownTask ends.
 */
package cn.calritro.kindling.activity;

import android.view.View;

import java.util.Timer;

import cn.calritro.aframework.util.StringUtils;

final class SmsSendClickListener implements View.OnClickListener {
    SmsSendClickListener(PasswordAcitivty activity) {
        super();
        this.passwordActivity = activity;
    }

    public final void onClick(View view) {
        if (StringUtils.isEmpty("" + this.passwordActivity.phoneInput.getText())) {
            this.passwordActivity.phoneInput.setError("请先输入手机号码");
        } else {
            this.passwordActivity.presenter.checkAccount(this.passwordActivity.phoneInput.getText().toString());
            this.passwordActivity.countdown = 60;
            this.passwordActivity.sendCodeButton.setEnabled(false);
            // Cancelling any earlier timer keeps two tasks from both decrementing countdown, which
            // would halve the wait.
            if (this.passwordActivity.timer != null) {
                this.passwordActivity.timer.cancel();
            }

            this.passwordActivity.timer = new Timer();
            SmsCountdownTask task = new SmsCountdownTask(this.passwordActivity);
            // With delay 0 and period 1000 ms, the first tick runs at once, showing 59, and the
            // button re-enables about 59 seconds later.
            this.passwordActivity.timer.schedule(task, 0L, 1000L);
        }

    }

    final PasswordAcitivty passwordActivity;
}
