/*
 * Callback receiving a single boolean outcome, as ValidatePresenter's view does.
 */
package cn.calritro.kindling.friend2;

public interface BooleanListener {
	public void onResult(boolean result);
}
