/*
 * Exposes a live listener list that XmppClientImpl notifies for one peer.
 */
package cn.calritro.aframework.xmpp;

import java.util.List;

interface ListenerSource {

  public List<ChatListener> getListeners();

}
