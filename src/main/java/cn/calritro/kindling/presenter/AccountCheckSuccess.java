/*
 * Posted when sendAuthCode returns 0; its run does nothing, so the view gets no callback.
 */
package cn.calritro.kindling.presenter;

final class AccountCheckSuccess implements Runnable {
    final AccountCheckTask task;

    AccountCheckSuccess(final AccountCheckTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
    }

}
