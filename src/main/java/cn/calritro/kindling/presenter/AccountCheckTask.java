/*
 * On a background thread, asks the presenter's AccountService to send an auth code of type 1 for
 * the account, then posts the outcome through the presenter's Handler.
 */
package cn.calritro.kindling.presenter;

final class AccountCheckTask implements Runnable {
    final AccountValidatePresenter presenter;

    private final String account;

    AccountCheckTask(final AccountValidatePresenter presenter, final String account) {
        this.presenter = presenter;
        this.account = account;
    }

    @Override
    public final void run() {
        int result = presenter.store.sendAuthCode(account, 1);
        // Code 0 goes to AccountCheckSuccess and any other code goes to AccountCheckResult.
        if (result == 0) {
            presenter.post(new AccountCheckSuccess(this));
        } else {
            presenter.post(new AccountCheckResult(this, result));
        }
    }

}
