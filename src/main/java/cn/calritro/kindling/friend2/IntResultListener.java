/*
 * Callback for a single integer result, as delivered by DeliverIntResult.
 */
package cn.calritro.kindling.friend2;

public interface IntResultListener {
	public void onResult(int result);
}
