/*
 * Receives the status events and chat messages that XmppClientImpl dispatches from incoming
 * packets.
 */
package cn.calritro.aframework.xmpp;

/**
 * 聊天消息回馈接口
 */
public abstract interface ChatListener {

  public abstract void onStatusEvent(StatusEvent evt);

  public abstract void onMessage(ChatMessage msg);

}
