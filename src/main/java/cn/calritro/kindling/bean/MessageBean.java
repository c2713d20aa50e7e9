package cn.calritro.kindling.bean;

import cn.calritro.kindling.bean.message.BaseMessage;

/** 消息体
 *
 */
public class MessageBean extends BaseMessage {

}
