/*
 * One-second tick of the password-reset SMS countdown; it runs on the Timer's own background
 * thread, so button changes are posted as runnables.
 */
package cn.calritro.kindling.activity;

import java.util.TimerTask;

final class SmsCountdownTask extends TimerTask {
     SmsCountdownTask(PasswordAcitivty activity) {
        super();
        this.passwordActivity = activity;
    }

    public final void run() {
        // The decrement comes first, so after a start of 60 the first tick shows 59; when the
        // count reaches 0, the timer is cancelled and the reset is posted.
        this.passwordActivity.countdown -= 1;
        if (this.passwordActivity.countdown <= 0) {
            this.passwordActivity.timer.cancel();
            this.passwordActivity.presenter.post(new SmsResetFinishRunnable(this));
        } else {
            this.passwordActivity.presenter.post(new SmsCountdownRunnable(this));
        }
    }

    final PasswordAcitivty passwordActivity;
}
