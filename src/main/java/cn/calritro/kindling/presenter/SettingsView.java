/*
 * Marker interface with no methods; the activity must implement it for SettingsPresenter's cast to
 * work.
 */
package cn.calritro.kindling.presenter;

public interface SettingsView {
}
