/*
 * Holds the listeners for one peer; XmppClientImpl creates it on the first send to that peer.
 * getListeners returns the backing list itself, so listeners are added through it.
 */
package cn.calritro.aframework.xmpp;

import java.util.ArrayList;
import java.util.List;

public final class ChatSession implements ListenerSource {
  XmppClient client;
  String peer;
  private List<ChatListener> listeners = new ArrayList<>();

  ChatSession(XmppClient client, String peer) {
    this.peer = peer;
    this.client = client;
  }

  @Override
  public final List<ChatListener> getListeners() {
    return this.listeners;
  }

}
