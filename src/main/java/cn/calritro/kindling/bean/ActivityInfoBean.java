package cn.calritro.kindling.bean;

/** 活动信息项
 */
public class ActivityInfoBean {

}
