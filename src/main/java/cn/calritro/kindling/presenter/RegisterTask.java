/*
 * On a background thread, builds a RegUserBean from the phone, the auth code and the AES-encrypted
 * password, submits it to AccountService.register, and posts RegisterSuccess or RegisterFailure.
 */
package cn.calritro.kindling.presenter;

import cn.calritro.aframework.crypto.AesCipher;
import cn.calritro.kindling.bean.RegUserBean;

final class RegisterTask implements Runnable {
    final RegisterPresenter presenter;

    private final String phone;
    private final String authCode;
    private final String password;
    private final String nickname;

    RegisterTask(final RegisterPresenter presenter, final String phone, final String authCode, final String pwd) {
        this.presenter = presenter;
        this.phone = phone;
        this.authCode = authCode;
        this.password = pwd;
        // No constructor takes a nickname, so it is always null and every bean is sent with a null
        // nickname.
        this.nickname = null;
    }

    @Override
    public final void run() {
        final RegUserBean regUserBean = new RegUserBean();
        regUserBean.setPhone(phone);
        regUserBean.setAuthCode(authCode);
        regUserBean.setPassword(AesCipher.encrypt(password));
        regUserBean.setNickname(nickname);

        if (presenter.store.register(regUserBean)) {
            presenter.post(new RegisterSuccess(this));
        } else {
            presenter.post(new RegisterFailure(this));
        }
    }

}
