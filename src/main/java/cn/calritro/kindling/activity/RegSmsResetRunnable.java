/*
 * Final UI step of the registration countdown: it restores the send-code button's label and
 * enables it again, so another code can be requested.
 */
package cn.calritro.kindling.activity;

final class RegSmsResetRunnable implements Runnable {
    RegSmsResetRunnable(RegSmsCountdownTask countdownTask) {
        super();
        this.task = countdownTask;
    }

    public final void run() {
        this.task.regActivity.sendCodeButton.setText("发送到手机");
        this.task.regActivity.sendCodeButton.setEnabled(true);
    }

    private final RegSmsCountdownTask task;
}
