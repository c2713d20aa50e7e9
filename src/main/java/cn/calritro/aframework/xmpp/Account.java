/*
 * Holds the username that XmppClientImpl.login records for a login attempt.
 */
package cn.calritro.aframework.xmpp;

public final class Account {
  private String username;

  public final void setUsername(String username) {
    this.username = username;
  }
}
