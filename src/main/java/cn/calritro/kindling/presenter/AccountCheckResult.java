/*
 * Runs on the presenter's Handler thread and tells AccountValidateView the account check passed
 * only when the code is 1.
 */
package cn.calritro.kindling.presenter;

final class AccountCheckResult implements Runnable {
final AccountCheckTask task;

private final int result;

AccountCheckResult(final AccountCheckTask task, final int result) {
    this.task = task;
    this.result = result;
}

@Override
public final void run() {
    task.presenter.view.onAccountChecked(result == 1);
}

}
