/*
 * Routes chat traffic between the remote messaging connection and the app's listeners. Incoming
 * RemoteMessages are turned into typed BaseMessage objects by a numeric code, stored through
 * MessageService (or, for a friend removal, used to drop the friend and conversation), and
 * broadcast to every listener. Outgoing messages take the same store-then-broadcast path once a
 * connection is set, and wait in arrival order until then. One shared instance, built from the
 * first context passed in, holds the listener list and the queue.
 */
package cn.calritro.kindling.event;

import android.content.Context;

import cn.calritro.kindling.AppConfig;
import cn.calritro.kindling.bean.message.AddAcceptMessage;
import cn.calritro.kindling.bean.message.AddRejectiveMessage;
import cn.calritro.kindling.bean.message.AddRequestMessage;
import cn.calritro.kindling.bean.message.BaseMessage;
import cn.calritro.kindling.bean.message.ConactMessage;
import cn.calritro.kindling.bean.message.FileMessage;
import cn.calritro.kindling.bean.message.ImageMessage;
import cn.calritro.kindling.bean.message.LocationMessage;
import cn.calritro.kindling.bean.message.MatchAcceptMessage;
import cn.calritro.kindling.bean.message.MatchFinishMessage;
import cn.calritro.kindling.bean.message.MatchUpdateMessage;
import cn.calritro.kindling.bean.message.RemoveFriendMessage;
import cn.calritro.kindling.bean.message.ReserveActionMessage;
import cn.calritro.kindling.bean.message.ReserveInviteMessage;
import cn.calritro.kindling.bean.message.StadiumApplyMessage;
import cn.calritro.kindling.bean.message.StadiumCancelMessage;
import cn.calritro.kindling.bean.message.VideoMessage;
import cn.calritro.kindling.bean.message.VoiceMessage;
import cn.calritro.kindling.service2.MessageService;
import cn.calritro.kindling.service2.UserRepository;
import cn.calritro.kindling.service.IServiceBinder;
import cn.calritro.kindling.service.RemoteMessage;
import cn.calritro.kindling.service.RemoteMessageListener;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

/**
 * 即时通讯事件处理类
 * 
 */
public final class MessageManager implements RemoteMessageListener {
	private List<MessageListener2> listeners;
	private static MessageManager instance;
	private IServiceBinder connection;
	/**
	 * Messages sent while no connection is set; drained in FIFO order by setConnection.
	 */
	private Queue<BaseMessage> pendingMessages = new LinkedList<BaseMessage>();
	// store
	MessageService messageStore;
	UserRepository contactStore;
	Context context;

	private MessageManager(Context context) {
		this.context = context;
		this.messageStore = new MessageService(context);
		this.contactStore = new UserRepository(context);
	}

	/**
	 * The instance keeps the first context it was built with; contexts passed on later calls are
	 * ignored.
	 */
	public static MessageManager getInstance(Context context) {
		if (instance == null) {
			instance = new MessageManager(context);
		}
		return instance;
	}

	private List<MessageListener2> getListeners() {
		if (this.listeners == null) {
			this.listeners = new ArrayList<MessageListener2>();

		}
		return listeners;
	}

	public int getUnreadCount() {
		return messageStore.getTotalNewCount();
	}

	/**
	 * The new listener first gets the current unread total. At most one listener per concrete
	 * class is kept: registering a second object of the same class replaces the first in place
	 * instead of appending.
	 */
	public void addListener(MessageListener2 listener) {
		listener.onUnreadUpdated(messageStore.getTotalNewCount());
		for (int i = 0; i < getListeners().size(); i++) {
			if (getListeners().get(i).getClass()
					.equals(listener.getClass())) {
				getListeners().set(i, listener);
				return;
			}
		}
		getListeners().add(listener);
	}

	@Override
	public void handleMessage(RemoteMessage msg) {
		BaseMessage message = null;
		if (msg.getType() == 1) {// 发出的消息不处理
			return;
		}
		// The sender field carries the payload text and the body field a jid; only the part of
		// each jid before the first '/' is compared.
		String msgJid = msg.getJid().split("/")[0];
		String localJid = msg.getBody().split("/")[0];
		// When both jids name the same account and there is no payload, a type-999 message is
		// produced; any other packet without a payload is dropped.
		if((msgJid.equals(localJid))&&(msg.getSender()==null)){
			message = new BaseMessage();
			message.setType(999);
			message.setBody(msg.getSender());
		} else if (msg.getSender() == null) {// 其他状态消息不处理
			return;
		} else if (!msg.getSender().startsWith("{")) {
			message = new BaseMessage();
			message.setType(0);
			message.setBody(msg.getSender());
		} else {
			JSONObject json = JSON.parseObject(msg.getSender());
			// The "t" field picks the class, e.g. {"t":202,...} gives a VoiceMessage; codes 303
			// and 401 both give ReserveInviteMessage, and 405 to 410 all give
			// ReserveActionMessage.
			switch (json.getIntValue("t")) {
			case 101:
				message = new AddRequestMessage();
				break;
			case 102:
				message = new AddAcceptMessage();
				break;
			case 103:
				message = new AddRejectiveMessage();
				break;
			case 104:
				message = new RemoveFriendMessage();
				break;
			case 201:
				message = new ImageMessage();
				break;
			case 202:
				message = new VoiceMessage();
				break;
			case 203:
				message = new VideoMessage();
				break;
			case 204:
				message = new FileMessage();
				break;
			case 301:
				message = new LocationMessage();
				break;
			case 302:
				message = new ConactMessage();
				break;
			case 303:
				message = new ReserveInviteMessage();
				break;
			case 401:
				message = new ReserveInviteMessage();
				break;
			case 402:
				message = new MatchFinishMessage();
				break;
			case 403:
				message = new MatchAcceptMessage();
				break;
			case 404:
				message = new MatchUpdateMessage();
				break;
			case 405:
				message = new ReserveActionMessage();
				break;
			case 406:
				message = new ReserveActionMessage();
				break;
			case 407:
				message = new ReserveActionMessage();
				break;
			case 408:
				message = new ReserveActionMessage();
				break;
			case 409:
				message = new ReserveActionMessage();
				break;
			case 410:
				message = new ReserveActionMessage();
				break;
			case 901:
				message = new StadiumApplyMessage();
				break;
			case 902:
				message = new StadiumCancelMessage();
				break;
			}
			// A missing or unlisted code leaves message null, and the packet is dropped.
			if (message == null) {// 未知类型不处理
				return;
			}
		}
		// Direction 0 takes the peer from getJid, any other incoming direction from getBody; the
		// local profile found for that jid may be null, which the 104 branch checks.
		message.setTargetJid(msg.getType() == 0 ? msg
				.getJid() : msg.getBody());
		message.setBody(msg.getSender());
		message.setDirection(msg.getType());
		// The id is the local receive time in milliseconds.
		message.setId(System.currentTimeMillis());
		message.setTime(new Date());
		message.setTargetInfo(contactStore.getUserInfoByJid(message
				.getTargetJid()));
		// Code 104 removes the friend locally and deletes the conversation instead of storing the
		// message; listeners are still notified with it.
		if (message.getType() == 104) {
			if (message.getTargetInfo() != null) {
				contactStore.deleteFriend(message.getTargetInfo().getUserId());
			}
			messageStore
					.deleteConversation(message.getTargetJid());

		} else {
			messageStore.saveMessage(message);
		}
		for (MessageListener2 listener : getListeners()) {
			listener.onMessageReceived(message);
		}
	}

	/**
	 * Sets the value of the connection
	 * 
	 * @param connection
	 *            The connection to set.
	 */
	public void setConnection(IServiceBinder connection) {
		// Setting a non-null connection flushes the queue through sendMessage, which stamps each
		// message again with a new id and time; passing null only makes later sends queue.
		this.connection = connection;
		while (this.connection != null && !pendingMessages.isEmpty()) {
			sendMessage(pendingMessages.poll());
		}
	}

	public boolean sendMessage(final BaseMessage message) {
		// Marks the message as outgoing (direction 1) and stamps id and time even when it ends up
		// queued.
		message.setDirection(1);
		message.setId(System.currentTimeMillis());
		message.setTime(new Date());
		if (message.getTargetInfo() == null) {
			message.setTargetInfo(this.contactStore
					.getUserInfoByJid(message.getTargetJid()));
		}
		// With a connection, storing and broadcasting happen whatever the send result is, and that
		// result is returned; without one the message is queued and false is returned.
		if (this.connection != null) {
			boolean b = this.connection.sendMessage(
					AppConfig.myInfo.getUserJid(), message);
			if (message.getType() != 104) {
				this.messageStore.saveMessage(message);
			} else {
				if (message.getTargetInfo() != null) {
					contactStore.deleteFriend(message.getTargetInfo().getUserId());
				}
				messageStore
						.deleteConversation(message.getTargetJid());

			}
			for (MessageListener2 listener : getListeners()) {
				listener.onMessageReceived(message);
			}
			return b;
		} else {
			pendingMessages.add(message);
			return false;
		}
	}

	/**
	 * Resets one conversation's unread count, then pushes the new total to every listener through
	 * onUnreadChanged; always returns true.
	 */
	public boolean clearChat(String targetJid) {
		messageStore.clearNewCount(targetJid);
		int unreadCount = messageStore.getTotalNewCount();
		for (MessageListener2 messageListener : getListeners()) {
			messageListener.onUnreadChanged(unreadCount);
		}
		return true;
	}

	/**
	 * Remove a listener from the notifications
	 * 
	 * @param listener
	 */
	public void removeListener(MessageListener2 listener) {
		getListeners().remove(listener);
	}
}
