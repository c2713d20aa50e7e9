/*
 * On a background thread, calls AccountService.sendAuthCode for the phone number with type 2,
 * where AccountCheckTask uses 1, and posts the returned code unchanged.
 */
package cn.calritro.kindling.presenter;

final class SmsCodeSendTask implements Runnable {
    final RegisterPresenter presenter;

    private final String phoneNum;

    SmsCodeSendTask(final RegisterPresenter presenter, final String phoneNum) {
        this.presenter = presenter;
        this.phoneNum = phoneNum;
    }

    @Override
    public final void run() {
        // 发送验证码请求
        final int result = presenter.store.sendAuthCode(phoneNum, 2);
        presenter.post(new SmsCodeResult(this, result));
    }

}
