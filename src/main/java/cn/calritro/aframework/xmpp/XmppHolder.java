/*
 * Lazily creates one XmppClientImpl on the first getInstance and returns it thereafter.
 */
package cn.calritro.aframework.xmpp;

public final class XmppHolder {
  private static XmppClient instance;

  public static XmppClient getInstance() {
    if (instance == null) instance = new XmppClientImpl();
    return instance;
  }
}
