/*
 * Callbacks from SmsCodeResult and from RegisterTask's deliveries: onSmsCodeSent for code 0,
 * onSmsCodeResult for any other code, and success or failure of registration.
 */
package cn.calritro.kindling.presenter;

public interface RegisterView {
    /**
     * 注册成功Listener方法
     */
    void onRegisterSuccess();

    /**
     * 注册失败Listener方法
     */
    void onRegisterFailure();

    /**
     * 验证码发送结果Listener方法
     *
     * @param result 返回码是否为2
     */
    void onSmsCodeResult(boolean result);

    /**
     * 发送Listener方法
     */
    void onSmsCodeSent();


}
