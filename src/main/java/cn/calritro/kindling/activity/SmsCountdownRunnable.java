/*
 * UI step that SmsCountdownTask posts on each tick; it shows the remaining seconds on the
 * send-code button, so 42 becomes "42秒后重发".
 */
package cn.calritro.kindling.activity;

final class SmsCountdownRunnable implements Runnable {
    SmsCountdownRunnable(SmsCountdownTask countdownTask) {
        super();
        this.task = countdownTask;
    }

    public final void run() {
        this.task.passwordActivity.sendCodeButton.setText(this.task.passwordActivity.countdown + "秒后重发");
    }

    private final SmsCountdownTask task;
}
