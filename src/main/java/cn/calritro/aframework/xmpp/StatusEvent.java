/*
 * A ChatMessage carrying an int type code; XmppClientImpl uses 5, 7, 8, 10 and 11.
 */
package cn.calritro.aframework.xmpp;

public final class StatusEvent extends ChatMessage {

  private int type;

  public StatusEvent() {}

  public StatusEvent(int type) {
    this.type = type;
  }

}
