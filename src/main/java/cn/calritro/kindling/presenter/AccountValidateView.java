package cn.calritro.kindling.presenter;

/**
 * onAccountChecked is true only for code 1, and code 0 never calls it.
 */
public interface AccountValidateView {
    /**
     * 账号验证结果
     *
     * @param result
     */
    void onAccountChecked(boolean result);

    /**
     * 密码验证结果
     *
     * @param result
     */
    void onPasswordChecked(boolean result);
}
