/*
 * Reports login code 0 to LoginView after AccountService.login returned a non-null result.
 */
package cn.calritro.kindling.presenter;

final class LoginSuccess implements Runnable {
    final LoginTask task;

    LoginSuccess(final LoginTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        task.presenter.view.onLoginResult(0);
    }
}
