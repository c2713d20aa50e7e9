/*
 * One-second tick of the registration SMS countdown; it runs on the Timer's own background thread,
 * so button changes are posted as runnables.
 */
package cn.calritro.kindling.activity;

import java.util.TimerTask;

final class RegSmsCountdownTask extends TimerTask {
    RegSmsCountdownTask(RegActivity activity) {
        super();
        this.regActivity = activity;
    }

    public final void run() {
        // The decrement comes first, so after a start of 60 the first tick shows 59; at 0 the
        // timer is cancelled and the button reset is posted instead.
        this.regActivity.countdownSeconds -= 1;
        if (this.regActivity.countdownSeconds <= 0) {
            this.regActivity.countdownTimer.cancel();
            this.regActivity.presenter.post(new RegSmsResetRunnable(this));
        } else {
            this.regActivity.presenter.post(new RegSmsCountdownRunnable(this));
        }
    }

    final RegActivity regActivity;
}
