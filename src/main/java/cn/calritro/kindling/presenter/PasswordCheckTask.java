/*
 * On a background thread, calls AccountService.resetPassword with the account and password as
 * given, then always posts the boolean result through PasswordCheckResult.
 */
package cn.calritro.kindling.presenter;

final class PasswordCheckTask implements Runnable {
    final AccountValidatePresenter presenter;

    private final String account;
    private final String password;

    PasswordCheckTask(final AccountValidatePresenter presenter, final String account, final String password) {
        this.presenter = presenter;
        this.account = account;
        this.password = password;
    }

    @Override
    public final void run() {
        boolean result = presenter.store.resetPassword(account, password);
        presenter.post(new PasswordCheckResult(this, result));
    }

}
