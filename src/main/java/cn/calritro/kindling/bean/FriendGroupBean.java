package cn.calritro.kindling.bean;

/** 好友根据好友分组区分
 *
 */
public class FriendGroupBean {

}
