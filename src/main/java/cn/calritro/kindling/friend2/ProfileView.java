/*
 * Display hooks for a loading indicator and a boolean outcome.
 */
package cn.calritro.kindling.friend2;

public interface ProfileView {
    void showLoading();
    void showResult(boolean result);
    void hideLoading();
}
