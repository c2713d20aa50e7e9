/*
 * On a background thread, logs in with the user name and the AES-encrypted password, then posts
 * the outcome to the view as code 0, 1 or 2.
 */
package cn.calritro.kindling.presenter;

import cn.calritro.aframework.crypto.AesCipher;
import cn.calritro.kindling.bean.LoginParams;
import cn.calritro.kindling.service2.RequestStatus;

final class LoginTask implements Runnable {
    final LoginPresenter presenter;

    private final String userName;
    private final String password;

    LoginTask(final LoginPresenter presenter, final String userName, final String pwd) {
        this.presenter = presenter;
        this.userName = userName;
        this.password = pwd;
    }

    @Override
    public final void run() {
        LoginParams loginParams = new LoginParams();
        loginParams.setUserName(userName);
        loginParams.setPassword(AesCipher.encrypt(password));

        // A non-null result means success; otherwise getStatus chooses between failure and network
        // error, and any other status posts nothing, so the view gets no callback.
        if (presenter.store.login(loginParams) != null) {
            presenter.post(new LoginSuccess(this));
        } else if (presenter.store.getStatus() == RequestStatus.OPREATION_FAILD) {
            presenter.post(new LoginFailure(this));
        } else if (presenter.store.getStatus() == RequestStatus.NETWORK_ERROR) {
            presenter.post(new LoginNetworkError(this));
        }
    }
}
