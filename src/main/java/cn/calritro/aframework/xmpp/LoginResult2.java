/*
 * Result of XmppClient.login: a code that starts at 0, plus the Account, which stays null when
 * login throws XMPPException.
 */
package cn.calritro.aframework.xmpp;

public final class LoginResult2 {

  // 0：成功，1：失败
  private int code = 0;
  private Account user;

  public final void setCode(int code) {
    this.code = code;
  }

  public final void setUser(Account user) {
    this.user = user;
  }

}
