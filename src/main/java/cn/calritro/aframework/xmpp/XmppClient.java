/*
 * Client-side XMPP operations, obtained through XmppHolder. connect must succeed before login or
 * sendMessage, since the implementation creates its connection only there.
 */
package cn.calritro.aframework.xmpp;

public interface XmppClient {

  public LoginResult2 login(String username, String password);

  public void setConnectionListener(ConnectionCallback listener);

  public void addListener(ChatListener listener);

  public boolean disconnect();

  public boolean sendMessage(ChatMessage msg);

  public boolean connect(String server, int port);

  public void removeListener(ChatListener listener);

}
