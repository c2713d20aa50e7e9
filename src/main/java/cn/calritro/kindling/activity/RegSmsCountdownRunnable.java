/*
 * UI step that RegSmsCountdownTask posts on each tick; it writes the remaining seconds into the
 * send-code button, so 42 becomes "42秒后重发".
 */
package cn.calritro.kindling.activity;

final class RegSmsCountdownRunnable implements Runnable {
    RegSmsCountdownRunnable(RegSmsCountdownTask countdownTask) {
        super();
        this.task = countdownTask;
    }

    public final void run() {
        this.task.regActivity.sendCodeButton.setText(this.task.regActivity.countdownSeconds + "秒后重发");
    }

    private final RegSmsCountdownTask task;
}
