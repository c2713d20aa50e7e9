/*
 * Callback that receives the reply string returned by sending a reserve message.
 */
package cn.calritro.kindling.reserve;

public interface MessageSendView {
	public void showSendResult(final String msg);
}
