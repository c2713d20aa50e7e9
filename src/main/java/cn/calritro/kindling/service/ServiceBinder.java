/*
 * Binder that KindlingService returns from onBind. Remote clients reach registerCallback,
 * unregisterCallback and getMessage through IKindlingServiceStub.onTransact. addListener,
 * sendMessage and shutdown are plain Java calls for code in the same process. Every method works
 * on the service's fields: its listener list, remote callback list, pending message map, stopped
 * flag and XMPP connection.
 */
package cn.calritro.kindling.service;

import cn.calritro.aframework.xmpp.ChatMessage;
import cn.calritro.kindling.bean.message.BaseMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * Binder returned by {@link KindlingService}, giving clients access to the service.
 *
 */
public final class ServiceBinder extends IKindlingServiceStub implements IServiceBinder {

    final KindlingService service;

    public ServiceBinder(KindlingService service) {
        super();
        this.service = service;
    }
    
    /** {@inheritDoc} */
    @Override
    public final void addListener(MessageListener2 listener) {
        // 队列中没有的Listener添加到队列中
        if (!service.listeners.contains(listener))
            service.listeners.add(listener);
    }

    /** {@inheritDoc} */
    @Override
    public final void registerCallback(IRemoteCallback p0) {
        // RemoteCallbackList drops a callback when its client process dies, so callers need not
        // unregister in that case.
        service.remoteCallbacks.register(p0);
    }

    /** {@inheritDoc} */
    @Override
    public final boolean sendMessage(String from, BaseMessage message) {
        ChatMessage chatMessage = new ChatMessage();
        chatMessage.setFrom(from);
        chatMessage.markAsText();
        chatMessage.setTo(message.getTargetJid());
        chatMessage.setBody(message.getBody());
        // Returns whatever the connection reports for the text message built from the sender,
        // target JID and body.
        return service.connection.sendMessage(chatMessage);
    }

    /** {@inheritDoc} */
    @Override
    public final void unregisterCallback(IRemoteCallback p0) {
        service.remoteCallbacks.unregister(p0);
    }

    /** {@inheritDoc} */
    @Override
    public final RemoteMessage getMessage(long arg0) {
        // Each id can be fetched once: the entry is removed, so a second call with the same id, or
        // an unknown id, returns null.
        if (!service.messages.containsKey(arg0))
            return null;
        RemoteMessage message = service.messages.remove(arg0);
        return message;
    }

    @Override
    public final void shutdown() {
        // Listeners are gathered first and removed afterwards, because removing from the ArrayList
        // while iterating over it would throw ConcurrentModificationException.
        List<MessageListener2> toRemove = new ArrayList<MessageListener2>(); 
        for (MessageListener2 listener : service.listeners) {
            if (KindlingService.LEVEL_1 == 0) {
                toRemove.add(listener);
            }
        }
        
        for (MessageListener2 listener : toRemove) {
            service.listeners.remove(listener);
        }
        service.stopped = true;
    }
}
