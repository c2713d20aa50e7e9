/*
 * Implements XmppClient on a Smack XMPPConnection and turns incoming packets into ChatMessage and
 * StatusEvent objects for ChatListeners. connect creates the connection and registers this object
 * as packet listener and filter, plus an XmppConnectionListener; login and sendMessage use that
 * connection, so connect must run first. Received packets pass through processPacket, then
 * handleRosterPacket for roster updates, then dispatchMessage, which notifies the global listeners
 * before the listeners of the sender's ChatSession. Outgoing messages reuse one Chat per
 * recipient, created on the first send by getOrCreateSession, and some subscription presences are
 * answered automatically.
 */
package cn.calritro.aframework.xmpp;

import android.text.TextUtils;

import cn.calritro.aframework.util.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.jivesoftware.smack.Chat;
import org.jivesoftware.smack.ConnectionConfiguration;
import org.jivesoftware.smack.MessageListener;
import org.jivesoftware.smack.PacketListener;
import org.jivesoftware.smack.Roster;
import org.jivesoftware.smack.Roster.SubscriptionMode;
import org.jivesoftware.smack.RosterEntry;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.XMPPException;
import org.jivesoftware.smack.filter.PacketFilter;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.packet.Packet;
import org.jivesoftware.smack.packet.Presence;
import org.jivesoftware.smack.packet.RosterPacket;
import org.jivesoftware.smackx.muc.MultiUserChat;

/**
 * 用于Xmpp协议的客户端接口实现类
 * Xmpp协议实现类库：Smack
 */
public class XmppClientImpl implements XmppClient, MessageListener, PacketListener, PacketFilter {

  /**
   * Log tag passed to Logger in connect.
   */
  private static String TAG = XmppClientImpl.class.getName();
  private int port;
  private String server;
  private String localJid;
  /**
   * Null until connect; it is replaced only when the current connection is absent or not
   * connected.
   */
  private XMPPConnection connection;
  /**
   * Keyed by the recipient address given to sendMessage, while dispatchMessage looks up by the
   * bare sender address, so a session's listeners hear incoming traffic only when both forms
   * match.
   */
  private Map<String, ListenerSource> chatSessions;
  /**
   * Uses the same keys as chatSessions; getOrCreateSession fills both maps together.
   */
  private Map<String, Chat> chats;
  private Map<String, ListenerSource> sessionCache;
  private Map<String, MultiUserChat> rooms;
  /**
   * Copy-on-write, so a listener can add or remove listeners while dispatchMessage iterates
   * without a ConcurrentModificationException; each loop sees a snapshot.
   */
  private List<ChatListener> listeners;
  /**
   * Package-private so that XmppConnectionListener can read it; it may be null, and every caller
   * checks it before use.
   */
  ConnectionCallback listener;
  /**
   * Counter behind message ids: the first sendMessage gets id "1", the next gets "2".
   */
  private int messageCount;
  /**
   * Manual mode leaves subscription requests to this class; it is applied in connect before
   * connecting and again in removeFriend.
   */
  private SubscriptionMode subscriptionMode;

  public XmppClientImpl() {
    this.chatSessions = new HashMap<>();
    this.chats = new HashMap<>();
    this.sessionCache = new HashMap<>();
    this.rooms = new HashMap<>();

    this.listeners = new CopyOnWriteArrayList<>();

    // Default only; connect overwrites it with its argument.
    this.port = 5222;

    this.messageCount = 0;

    this.subscriptionMode = SubscriptionMode.manual;
  }

  /**
   * On success this sets code 0 and an Account with the username; on XMPPException it sets code 1
   * and leaves the user null.
   */
  @Override
  public final LoginResult2 login(String username, String password) {
    //用户登录，结果码 0：成功，1：失败
    LoginResult2 accountResult = new LoginResult2();
    try {
      connection.login(username, password);
      accountResult.setCode(0);
      Account accountxx = new Account();
      accountxx.setUsername(username);
      accountResult.setUser(accountxx);
    } catch (IllegalStateException e) {
      // 已登录时为成功，未连接时为失败
      accountResult.setCode(connection.isAuthenticated() ? 0 : 1);
      Account accountxx = new Account();
      accountxx.setUsername(username);
      accountResult.setUser(accountxx);
      e.printStackTrace();
    } catch (XMPPException e) {
      accountResult.setCode(1);
      e.printStackTrace();
    }
    return accountResult;
  }

  /**
   * 设置连接监听器
   */
  @Override
  public final void setConnectionListener(ConnectionCallback listener) {
    this.listener = listener;
  }

  @Override
  public final void addListener(ChatListener listener) {
    this.listeners.add(listener);
  }

  /**
   * Returns true once connection.disconnect returns; any exception, including a null connection
   * before connect, is swallowed and gives false.
   */
  @Override
  public final boolean disconnect() {
    boolean res = false;
    try {
      connection.disconnect();
      res = true;
    } catch (Exception e) {
    }
    return res;
  }

  /**
   * Returns true only when the chat send completes; every exception is caught and gives false.
   */
  @Override
  public final boolean sendMessage(ChatMessage msg) {
    boolean res = false;

    // The counter moves before sending, so a failed send still uses up an id.
    this.messageCount += 1;
    msg.setId(new StringBuilder(String.valueOf(this.messageCount)).toString());

    // Only the body is copied; the recipient comes from the Chat the message is sent through.
    Message xmsg = new Message();
    xmsg.setBody(msg.getBody());
    try
    {
      // The Chat is created lazily on the first send to this address; if creation fails, chat
      // stays null, the call below throws into the generic catch, and the method returns false.
      Chat chat = this.chats.get(msg.getTo());
      if (chat == null) {
        getOrCreateSession(msg.getTo());
        chat = this.chats.get(msg.getTo());
      }
      chat.addMessageListener(this);
      chat.sendMessage(xmsg);

      ListenerSource cs = this.chatSessions.get(msg.getTo());
      for (ChatListener chatListener : this.listeners) {
      }
      if (cs != null) {
        for (ChatListener chatListener : cs.getListeners()) {
        }
      }
      res = true;
    }
    catch (XMPPException xe)
    {
      System.out.println(xe.getMessage());
      xe.printStackTrace();
      res = false;
    }
    catch (Exception ee)
    {
      ee.printStackTrace();
      res = false;
    }
    return res;
  }

  /**
   * Returns true even when already connected, without applying the new server or port; it returns
   * false only when the Smack connect throws XMPPException.
   */
  @Override
  public final boolean connect(String server, int port) {
    boolean res = true;
    if ((this.connection == null) || (!this.connection.isConnected()))
    {
      Logger.debug(TAG, "Openfire server add:" + server + " port:" + port);

      this.server = server;
      this.port = port;
      ConnectionConfiguration connConfig = new ConnectionConfiguration(
              this.server, this.port, "");
      connConfig.setSASLAuthenticationEnabled(true);
      // With reconnection allowed, XmppConnectionListener relays each reconnect outcome to the
      // callback.
      connConfig.setReconnectionAllowed(true);
      this.connection = new XMPPConnection(connConfig);
      try
      {
        // The mode is applied before connect, so subscription requests are governed by it from the
        // start.
        this.connection.getRoster().setSubscriptionMode(
                this.subscriptionMode);
        this.connection.connect();
        // These listeners are registered only after connect succeeds, so a failed attempt leaves
        // none; this object is also the filter, and accept passes every packet.
        this.connection.addPacketListener(this, this);
        this.connection.addConnectionListener(new XmppConnectionListener(this));
        // onConnected runs synchronously on the caller's thread.
        if (listener != null)
        {
          this.listener.onConnected();
        }
      }
      catch (XMPPException e)
      {
        // The unconnected XMPPConnection stays in the field, so the next connect call builds a
        // fresh one.
        res = false;
        if (listener != null)
        {
          this.listener.onConnectFailed();
        }
      }
    }
    return res;
  }

  /**
   * PacketFilter插件接口，接收所有包
   */
  @Override
  public boolean accept(Packet packet)
  {
    // Every packet type reaches processPacket; the type checks there do the filtering.
    return true;
  }

  @Override
  public final void removeListener(ChatListener listener) {
    this.listeners.remove(listener);
  }

  /**
   * MessageListener接口方法，不做处理
   */
  @Override
  public void processMessage(Chat chat, Message msg) {
  }

  /**
   * Converts one incoming packet into at most one ChatMessage or StatusEvent and dispatches it; a
   * packet that yields nothing is dropped after being printed.
   */
  @Override
  public void processPacket(Packet packet) {
    ChatMessage message = null;
    // 打印收到的包
    System.out.println("接收包类型" + packet.getClass().getName() + "-----------包内容"
            + packet.toXML());
    if ((packet instanceof Message)) {
      // 普通消息
      Message messagepacket = (Message) packet;
      message = new ChatMessage();

      message.setFrom(messagepacket.getFrom().split("/")[0]);
      message.setTo(messagepacket.getTo().split("/")[0]);
      message.setBody(messagepacket.getBody());
    } else if ((packet instanceof Presence)) {
      // 状态消息
      Presence presence = (Presence) packet;
      // A presence without a sender produces nothing.
      if (TextUtils.isEmpty(presence.getFrom()))
        return;
      // These are empty strings rather than null, so the equals check below still works when the
      // presence has no recipient.
      String from = "";
      String to = "";
      if (!TextUtils.isEmpty(presence.getFrom()))
        from = presence.getFrom().split("/")[0];
      if (!TextUtils.isEmpty(presence.getTo()))
        to = presence.getTo().split("/")[0];
      if (from.equals(to)) {
        // 发送方与接收方相同
        message = new StatusEvent(11);
      } else {
        // Only subscribed, unsubscribe and unsubscribed yield an event; the other types leave
        // message null, so nothing is dispatched.
        switch (presence.getType()) {
          case available:
            break;
          case unavailable:
            break;
          case subscribe:
            break;
          case subscribed:
            // 被对方添加为好友通知
            ensureSubscription(from);
            message = new StatusEvent(7);
            break;
          case unsubscribe:
            // An absent roster entry maps to "" and matches neither branch, so only the event is
            // produced.
            RosterEntry senderEntry = connection.getRoster().getEntry(from);
            String itemType = senderEntry == null ? "" : senderEntry.getType().toString();
            // With no subscription in either direction, an unsubscribe is sent back to the
            // requester.
            if ("none".equals(itemType)) {
              sendUnsubscribePresence(from);
            } else if ("to".equals(itemType)) {
            }
            message = new StatusEvent(8);
            break;
          case unsubscribed:
            // 被对方删除好友后通知
            RosterEntry removerEntry = connection.getRoster().getEntry(from);
            String subscribeType = removerEntry == null ? "" : removerEntry.getType().toString();
            // Only entries with no remaining subscription are removed from the roster.
            if ("none".equals(subscribeType)) {
              removeFriend(from);
            }
            message = new StatusEvent(5);
            break;
          case error:
            break;
        }
      }
      // Bare addresses are set here for the self-presence event and all three subscription events.
      if (message != null) {
        message.setFrom(from);
        message.setTo(to);
      }
    } else if ((packet instanceof RosterPacket)) {
      // 好友信息更新通知
      RosterPacket rosterPacket = (RosterPacket) packet;
      // A roster update yields either a type-10 event or null.
      message = handleRosterPacket(rosterPacket);
    }
    if (message != null)
      dispatchMessage(message);
  }

  /**
   * Returns the session for key, creating a Chat with no listener and a ChatSession on first use;
   * if createChat throws, neither map changes and null is returned.
   */
  private ChatSession getOrCreateSession(String key) {
    ChatSession session = null;
    try
    {
      if (this.chatSessions.containsKey(key))
      {
        session = (ChatSession)this.chatSessions.get(key);
      } else {
        Chat chat = this.connection.getChatManager().createChat(key, null);
        this.chats.put(key, chat);

        session = new ChatSession(this, key);
        this.chatSessions.put(key, session);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    return session;
  }

  /**
   * Only items of type to produce an event. Each such item runs ensureSubscription and replaces
   * the event, so a packet with two to items runs it twice and returns one type-10 event.
   * Addresses come from the packet, not the item, and the result is null when no item matches.
   */
  private StatusEvent handleRosterPacket(RosterPacket packet) {
    StatusEvent statusEvent = null;
    for (RosterPacket.Item item : packet.getRosterItems()) {
      switch (item.getItemType()) {
        case to:
          ensureSubscription(item.getUser());
          statusEvent = new StatusEvent(10);
          if (!TextUtils.isEmpty(packet.getFrom()))
            statusEvent.setFrom(packet.getFrom().split("/")[0]);
          if (!TextUtils.isEmpty(packet.getTo()))
            statusEvent.setTo(packet.getTo().split("/")[0]);
          break;
        case from:
          break;
        case both:
          break;
        case none:
          break;
        case remove:
          break;
      }
    }
    return statusEvent;
  }


  /**
   * StatusEvent is tested first because it extends ChatMessage. Global listeners are notified
   * before the sender's session listeners, and a listener that throws stops the rest and
   * propagates into processPacket.
   */
  private void dispatchMessage(ChatMessage message) {
    ListenerSource cs = this.chatSessions.get(message.getFrom());
    if ((message instanceof StatusEvent))
    {
      StatusEvent se = (StatusEvent)message;
      for (ChatListener listener : this.listeners) {
        listener.onStatusEvent(se);
      }
      if (cs != null)
        for (ChatListener listener : cs.getListeners()) {
          listener.onStatusEvent(se);
        }
    } else if ((message instanceof ChatMessage))
    {
      ChatMessage cm = (ChatMessage)message;
      for (ChatListener listener : this.listeners) {
        listener.onMessage(cm);
      }
      if (cs != null) {
        for (ChatListener listener : cs.getListeners()) {
          listener.onMessage(cm);
        }
      }
    }
  }

  /**
   * Approves jid's subscription to this user's presence; returns false if sendPacket throws.
   */
  private boolean sendSubscribedPresence(String jid) {
    boolean res = false;
    try {
      Presence presence = new Presence(Presence.Type.subscribed);
      presence.setTo(jid);
      presence.setFrom(this.localJid);

      connection.sendPacket(presence);
      System.out.println("发送包类型" + presence.getClass().getName()
              + "-----------包内容" + presence.toXML());
      res = true;
    } catch (Exception e) {
      e.printStackTrace();
    }
    return res;
  }

  /**
   * Sends jid an unsubscribe request; returns false if sendPacket throws.
   */
  private boolean sendUnsubscribePresence(String jid) {
    boolean res = false;
    try {
      Presence presence = new Presence(Presence.Type.unsubscribe);
      presence.setTo(jid);
      presence.setFrom(this.localJid);

      this.connection.sendPacket(presence);
      res = true;
    } catch (Exception e) {
      e.printStackTrace();
    }
    return res;
  }

  /**
   * Precondition: jid has a roster entry, since getEntry's result is dereferenced directly. It
   * answers with subscribed unless the subscription already runs both ways.
   */
  private void ensureSubscription(String jid) {
    String itemType = this.connection.getRoster().getEntry(jid).getType()
            .toString();
    if (!"both".equals(itemType)) {
      sendSubscribedPresence(jid);
    }
  }

  /**
   * Returns true when jid was removed or was not in the roster, and false only when an exception
   * is thrown.
   */
  private boolean removeFriend(String jid) {
    boolean res = false;
    try {
      Roster roster = this.connection.getRoster();
      // Reapplies the manual mode before editing the roster.
      roster.setSubscriptionMode(this.subscriptionMode);
      if (roster.contains(jid)) {
        RosterEntry entry = roster.getEntry(jid);
        roster.removeEntry(entry);
        System.out.println("删除好友"+jid);
      }
      res = true;
    } catch (XMPPException e1) {
      e1.printStackTrace();
    } catch (Exception e) {
      e.printStackTrace();
    }
    return res;
  }

}
