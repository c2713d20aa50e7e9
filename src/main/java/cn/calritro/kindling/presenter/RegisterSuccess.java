/*
 * Calls onRegisterSuccess on the Handler thread when AccountService.register returned true.
 */
package cn.calritro.kindling.presenter;

final class RegisterSuccess implements Runnable {

    final RegisterTask task;

    RegisterSuccess(final RegisterTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        task.presenter.view.onRegisterSuccess();
    }

}
