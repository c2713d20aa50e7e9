package cn.calritro.kindling.service;

/** 
 * 消息监听接口
 */
public interface MessageListener2 {

    /** 
     * 消息处理
     * @param message 即时消息信息
     */
    void handleMessage(RemoteMessage message);
}
