/*
 * Posted by the last countdown tick; it restores the send button's first label and re-enables the
 * button that the send-code click disabled.
 */
package cn.calritro.kindling.activity.user;

final class ResetSendButtonRunnable implements Runnable {
    final CountdownTask task;

    ResetSendButtonRunnable(CountdownTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        task.activity.sendCodeButton.setText("发送到手机");
        task.activity.sendCodeButton.setEnabled(true);
    }
}
