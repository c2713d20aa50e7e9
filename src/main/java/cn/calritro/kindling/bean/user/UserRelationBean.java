/*
 * Stores a relationship record for one user, keyed by userId, with that user's icon, nickname,
 * remark, jid, a timestamp and a numeric status. Seven constants from 1 to 7 name the states this
 * class defines, but status is a plain int, so other values are not rejected.
 */
package cn.calritro.kindling.bean.user;

import java.util.Date;

import net.tsz.afinal.annotation.sqlite.Id;
import net.tsz.afinal.annotation.sqlite.Transient;
import net.tsz.afinal.core.JSONBean;

/**
 * 用户关系实体类
 */
public class UserRelationBean extends JSONBean {
    /**
     * Each constant carries the afinal Transient annotation, which keeps it out of the columns
     * that library maps for this bean.
     */
    @Transient
    public final static int STATUS_PENDDING = 1;
    @Transient
    public final static int STATUS_REQUEST = 2;
    @Transient
    public final static int STATUS_REJECT = 3;
    @Transient
    public final static int STATUS_DECLINE = 4;
    @Transient
    public final static int STATUS_FRIEND = 5;
    @Transient
    public final static int STATUS_DELETEED = 6;
    @Transient
    public final static int STATUS_DELETE = 7;
    
    private String icon;            //icon
    private String nickname;        //昵称
    private String remark;          //备注 
    /**
     * Defaults to 0, which matches none of the STATUS constants, so an unset relation differs from
     * every named state.
     */
    private int status;             //状态
    private Date time;              //时间
    /**
     * userId is the Id field, so it is the primary key when afinal stores the bean.
     */
    @Id
    private String userId;          //用户id
    private String userJid;         //用户jid
    
    public UserRelationBean() {
        
    }

    public String getIcon() {
        return icon;
    }

    public String getNickname() {
        return nickname;
    }

    public String getRemark() {
        return remark;
    }

    public int getStatus() {
        return status;
    }

    public Date getTime() {
        return time;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserJid() {
        return userJid;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTime(Date time) {
        this.time = time;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserJid(String userJid) {
        this.userJid = userJid;
    }
}
