/*
 * Turns the sendAuthCode code into a callback: 0 calls onSmsCodeSent, and any other code calls
 * onSmsCodeResult, which is true only for 2.
 */
package cn.calritro.kindling.presenter;

final class SmsCodeResult implements Runnable {
final SmsCodeSendTask task;

private final int result;

SmsCodeResult(final SmsCodeSendTask task, final int codeResult) {
    this.task = task;
    this.result = codeResult;
}

@Override
public final void run() {
    if (result == 0) {
        task.presenter.view.onSmsCodeSent();
    } else {
        task.presenter.view.onSmsCodeResult(result == 2);
    }
}
}
