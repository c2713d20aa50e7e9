package cn.calritro.kindling.bean;

/** 关系用户信息项
 */
public class RelatedUserBean extends FriendBean {

}
