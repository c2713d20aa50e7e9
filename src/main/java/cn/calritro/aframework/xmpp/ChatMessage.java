/*
 * Message value passed to ChatListener: incoming packets fill from, to and body with bare
 * addresses, and sendMessage assigns the id from its counter. timestamp is set when the object is
 * constructed.
 */
package cn.calritro.aframework.xmpp;

import java.util.Date;

public class ChatMessage {
  private String id;
  private String from; // 消息发送方Id，即XMPP账号
  private String to;   // 消息接收方Id，即XMPP账号
  private String body; // 消息内容
  private int kind;
  private Date timestamp;

  public ChatMessage() {
    this.timestamp = new Date();
  }

  public final String getFrom() {
    return this.from;
  }

  public final void setId(String id) {
    this.id = id;
  }

  public final String getTo() {
    return this.to;
  }

  public final void setFrom(String from) {
    this.from = from;
  }

  public final String getBody() {
    return this.body;
  }

  public final void setTo(String to) {
    this.to = to;
  }

  public final int getKind() {
    return kind;
  }

  public final void setBody(String b) {
    this.body = b;
  }

  /**
   * kind stays 0 unless this method sets it to 1.
   */
  public final void markAsText() {
    this.kind = 1;
  }
}
