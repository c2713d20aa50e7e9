/*
 * Last step of the password-reset countdown: it puts back the send-code button's label and enables
 * it again, so another code can be requested.
 */
package cn.calritro.kindling.activity;

final class SmsResetFinishRunnable implements Runnable {

    SmsResetFinishRunnable(SmsCountdownTask countdownTask) {
        super();
        this.task = countdownTask;
    }

    public final void run() {
        this.task.passwordActivity.sendCodeButton.setText("发送到手机");
        this.task.passwordActivity.sendCodeButton.setEnabled(true);
    }

    private final SmsCountdownTask task;
}
