/*
 * Starts the account check and the password reset, each on a new thread. Each task calls the
 * shared AccountService and posts its result back to this Handler, which calls the activity as
 * AccountValidateView.
 */
package cn.calritro.kindling.presenter;

import android.app.Activity;

import cn.calritro.kindling.service2.AccountService;

public final class AccountValidatePresenter extends BasePresenter {
    AccountService store;
    AccountValidateView view;

    public AccountValidatePresenter(Activity activity) {
        super(activity);
        store = new AccountService(activity);
        // The cast throws ClassCastException unless the activity implements AccountValidateView.
        view = (AccountValidateView) activity;
    }

    /**
     * 验证账号正确性
     *
     * @param account
     */
    public final void checkAccount(final String account) {
        runInBackground(new AccountCheckTask(this, account));
    }

    /**
     * 重设密码
     *
     * @param account  账号
     * @param password 密码
     */
    public final void checkPassword(final String account, final String password) {
        runInBackground(new PasswordCheckTask(this, account, password));
    }

}
