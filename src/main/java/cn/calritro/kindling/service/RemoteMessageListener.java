package cn.calritro.kindling.service;

/**
 * The name MessageManager takes the service's message contract under.
 */
public interface RemoteMessageListener extends MessageListener2 {
}
