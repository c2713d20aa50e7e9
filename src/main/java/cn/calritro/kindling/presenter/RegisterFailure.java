/*
 * Calls onRegisterFailure on the Handler thread when AccountService.register returned false.
 */
package cn.calritro.kindling.presenter;

final class RegisterFailure implements Runnable {

    final RegisterTask task;

    RegisterFailure(final RegisterTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        task.presenter.view.onRegisterFailure();
    }

}
