/*
 * Requests a registration SMS code for the entered phone and starts a 60-second countdown; the
 * send button stays disabled until RegSmsCountdownTask finishes.
 */
package cn.calritro.kindling.activity;

import android.view.View;

import java.util.Timer;

import cn.calritro.aframework.util.StringUtils;

final class RegSmsSendClickListener implements View.OnClickListener {

    RegSmsSendClickListener(RegActivity activity) {
        super();
        this.regActivity = activity;
    }

    public final void onClick(View view) {
        if (StringUtils.isEmpty("" + this.regActivity.phoneEdit.getText())) {
            this.regActivity.phoneEdit.setError("请先输入手机号码");
        } else {
            this.regActivity.presenter.sendSmsCode(this.regActivity.phoneEdit.getText().toString());
            this.regActivity.countdownSeconds = 60;
            this.regActivity.sendCodeButton.setEnabled(false);
            // Cancelling any earlier timer keeps two tasks from both decrementing
            // countdownSeconds, which would end the wait in about 30 seconds.
            if (this.regActivity.countdownTimer != null) {
                this.regActivity.countdownTimer.cancel();
            }

            this.regActivity.countdownTimer = new Timer();
            RegSmsCountdownTask task = new RegSmsCountdownTask(this.regActivity);
            // With delay 0 and period 1000 ms, the first tick runs at once, showing 59, and the
            // button re-enables about 59 seconds later.
            this.regActivity.countdownTimer.schedule(task, 0L, 1000L);
        }
    }

    final RegActivity regActivity;
}
