/*
 * Callback for the login outcome and the service message shown with it.
 */
package cn.calritro.kindling.friend2;

public interface AccountListener {
	public void onLogin(boolean success,String message);
}
