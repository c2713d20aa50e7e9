/*
 * Relays Smack connection events to the owning XmppClientImpl's ConnectionCallback: a normal or
 * error closure becomes onDisconnected, a failed reconnection becomes onConnectFailed and a
 * successful one becomes onConnected, while the reconnect countdown is ignored. The callback field
 * is read on each event, so a callback set later through setConnectionListener still receives
 * them.
 */
package cn.calritro.aframework.xmpp;

import org.jivesoftware.smack.ConnectionListener;

/**
 * 与Openfire服务器相关的连接监听器
 */
final class XmppConnectionListener implements ConnectionListener {
  final XmppClientImpl driver;

  XmppConnectionListener(XmppClientImpl driver) {
    this.driver = driver;
  }

  public final void connectionClosed() {
    if (this.driver.listener != null) {
      this.driver.listener.onDisconnected();
    }
  }

  public final void connectionClosedOnError(Exception e) {
    if (this.driver.listener != null) {
      this.driver.listener.onDisconnected();
    }
  }

  public final void reconnectingIn(int seconds) {
  }

  public final void reconnectionFailed(Exception e) {
    if (this.driver.listener != null) {
      this.driver.listener.onConnectFailed();
    }
  }

  public final void reconnectionSuccessful() {
    if (this.driver.listener != null) {
      this.driver.listener.onConnected();
    }
  }

}
