/*
 * Reports login code 1 to LoginView when the service status was OPREATION_FAILD.
 */
package cn.calritro.kindling.presenter;

final class LoginFailure implements Runnable {
    final LoginTask task;

    LoginFailure(final LoginTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        task.presenter.view.onLoginResult(1);
    }
}
