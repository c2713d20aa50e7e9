/*
 * Handles registration: sendSmsCode requests a type-2 auth code and register submits the phone,
 * password and code. Each runs on its own thread, and the results are posted to the activity as
 * RegisterView.
 */
package cn.calritro.kindling.presenter;

import android.app.Activity;

import cn.calritro.kindling.service2.AccountService;

public final class RegisterPresenter extends BasePresenter {
    AccountService store;
    RegisterView view;

    public RegisterPresenter(Activity activity) {
        super(activity);
        this.view = (RegisterView) activity;
        this.store = new AccountService(activity);
    }

    /**
     * 发送验证码请求
     *
     * @param phoneNum
     */
    public final void sendSmsCode(final String phoneNum) {
        runInBackground(new SmsCodeSendTask(this, phoneNum));
    }

    /**
     * 发送注册请求
     *
     * @param phone    手机号
     * @param pwd      密码
     * @param authCode 验证码
     */
    public final void register(final String phone, final String pwd, final String authCode) {
        // RegisterTask takes authCode before pwd, the reverse of this method's parameter order.
        runInBackground(new RegisterTask(this, phone, authCode, pwd));
    }

}
