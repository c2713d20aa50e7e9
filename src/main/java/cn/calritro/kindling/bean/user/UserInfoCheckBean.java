/*
 * Adds a selection flag and an origin code to user details so that users in a list can be checked
 * on and off. Instances are built from a FriendBean or a UserInfoBean by copying fields one by one
 * through the inherited setters. The parse method turns a selection back into a plain UserInfoBean
 * without the flag or the origin.
 */
package cn.calritro.kindling.bean.user;

import cn.calritro.kindling.bean.FriendBean;

/**
 * 用户详情选择类
 */
public class UserInfoCheckBean extends UserInfoBean{
    /**
     * Starts unchecked in every constructor, and only setChecked changes it.
     */
    private boolean isChecked = false;
    private int origin;
    
    /**
     * Leaves origin at 0, unlike the copying constructors, which set it to 1.
     */
    public UserInfoCheckBean() {
        
    }
    
    /**
     * Copies twelve fields from the friend; flee, lose and reserve are not set here.
     */
    public UserInfoCheckBean(FriendBean friend) {
        this.origin = 1;
        this.setAge(friend.getAge());
        this.setIcon(friend.getIcon());
        this.setLevel(friend.getLevel());
        this.setMarkName(friend.getMarkName());
        this.setName(friend.getName());
        this.setNickname(friend.getNickname());
        this.setPhone(friend.getPhone());
        this.setRelation(friend.getRelation());
        this.setSex(friend.getSex());
        this.setUserId(friend.getUserId());
        this.setUserJid(friend.getUserJid());
        this.setUserName(friend.getUserName());
    }
    
    public UserInfoCheckBean(UserInfoBean user) {
        this.origin = 1;
        setAge(user.getAge());
        setFlee(user.getFlee());
        setIcon(user.getIcon());
        setLevel(user.getLevel());
        setLose(user.getLose());
        setMarkName(user.getMarkName());
        setName(user.getName());
        setNickname(user.getNickname());
        setPhone(user.getPhone());
        setRelation(user.getRelation());
        setReserve(user.getReserve());
        setSex(user.getSex());
        setUserId(user.getUserId());
        setUserJid(user.getUserJid());
        setUserName(user.getUserName());
    }

    public int getOrigin() {
        return origin;
    }

    public boolean isChecked() {
        return isChecked;
    }

    /**
     * 解析UserInfoCheckBean，生成UserInfoBean
     */
    public UserInfoBean parse() {
        // Builds a new UserInfoBean and fills in the same fifteen fields that the UserInfoBean
        // constructor reads; isChecked and origin are dropped, and the result is a separate object
        // from this one.
        UserInfoBean bean = new UserInfoBean();
        
        bean.setAge(this.getAge());
        bean.setFlee(this.getFlee());
        bean.setIcon(this.getIcon());
        bean.setLevel(this.getLevel());
        bean.setLose(this.getLose());
        bean.setMarkName(this.getMarkName());
        bean.setName(this.getName());
        bean.setNickname(this.getNickname());
        bean.setPhone(this.getPhone());
        bean.setRelation(this.getRelation());
        bean.setReserve(this.getReserve());
        bean.setSex(this.getSex());
        bean.setUserId(this.getUserId());
        bean.setUserJid(this.getUserJid());
        bean.setUserName(this.getUserName());
        
        return bean;
    }

    public void setChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }
    
    public void setOrigin(int origin) {
        this.origin = origin;
    }
}
