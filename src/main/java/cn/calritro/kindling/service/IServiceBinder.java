package cn.calritro.kindling.service;

import cn.calritro.kindling.bean.message.BaseMessage;

/**
 * Local operations offered by the {@link KindlingService} binder in addition to {@link IKindlingService}.
 *
 */
public interface IServiceBinder {
    /**
     * Add a listener to be notified when new messages come on the service.
     * Adding a listener that is already registered has no effect.
     *
     * @param listener Listener to add
     */
    public abstract void addListener(MessageListener2 listener);

    /**
     * Send a new message to server through the instant messaging connection
     *
     * @param from sender of the message
     * @param message new message to send
     * @return True if message is sent, False otherwise
     */
    public abstract boolean sendMessage(String from, BaseMessage message);

    /**
     * Mark the service as stopped
     *
     */
    public abstract void shutdown();

}
