/*
 * Forwards the resetPassword outcome from PasswordCheckTask unchanged to
 * AccountValidateView.onPasswordChecked on the Handler thread.
 */
package cn.calritro.kindling.presenter;

final class PasswordCheckResult implements Runnable {
final PasswordCheckTask task;

private final boolean result;

PasswordCheckResult(final PasswordCheckTask task, final boolean result) {
    this.task = task;
    this.result = result;
}

@Override
public final void run() {
    task.presenter.view.onPasswordChecked(result);
}

}
