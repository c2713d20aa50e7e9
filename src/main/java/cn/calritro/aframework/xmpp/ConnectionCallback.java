/*
 * Connection-state callbacks, invoked by XmppClientImpl.connect and by XmppConnectionListener on
 * closure and reconnection.
 */
package cn.calritro.aframework.xmpp;

public interface ConnectionCallback {

  /**
   * 连接标示符服务器成功回调
   */
  public void onConnected();

  /**
   * 连接关闭回调
   */
  public void onDisconnected();

  /**
   * 连接标示符服务器失败回调
   */
  public void onConnectFailed();

}
