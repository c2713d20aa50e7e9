/*
 * Callbacks MessageManager fires: each incoming or sent message, unread total after clearChat,
 * unread total on registration.
 */
package cn.calritro.kindling.event;

import cn.calritro.kindling.bean.message.BaseMessage;

public abstract interface MessageListener2
{
	public abstract void onMessageReceived(BaseMessage message);

	public abstract void onUnreadChanged(int unreadCount);

	public abstract void onUnreadUpdated(int unreadCount);

}
