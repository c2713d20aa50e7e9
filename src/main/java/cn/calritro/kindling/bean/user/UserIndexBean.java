/*
 * Supplies one contact entry for message lists and chat: a user id, a chat jid and a display name.
 */
package cn.calritro.kindling.bean.user;

import net.tsz.afinal.annotation.sqlite.Id;

/**
 * 首页数据源（可用于：消息列表，聊天）
 */
public class UserIndexBean  {
    /**
     * The afinal Id annotation makes userId the primary key when this bean is stored through that
     * library's SQLite layer.
     */
    @Id
    private String userId;
    private String userJid;         //联系人id
    private String userName;        //联系人name
    
    public UserIndexBean() {
        
    }

    public String getUserId() {
        return userId;
    }

    public String getUserJid() {
        return userJid;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserJid(String userJid) {
        this.userJid = userJid;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
