/*
 * onLoginResult receives 0 for success, 1 for a failed operation and 2 for a network error.
 */
package cn.calritro.kindling.presenter;

public interface LoginView {
    void onLoginResult(int result);
}
