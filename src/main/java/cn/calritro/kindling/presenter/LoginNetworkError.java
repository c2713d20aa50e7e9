/*
 * Reports login code 2 to LoginView when the service status was NETWORK_ERROR.
 */
package cn.calritro.kindling.presenter;

final class LoginNetworkError implements Runnable {
    final LoginTask task;

    LoginNetworkError(final LoginTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        task.presenter.view.onLoginResult(2);
    }
}
