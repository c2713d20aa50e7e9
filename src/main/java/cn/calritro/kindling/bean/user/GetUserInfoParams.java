/*
 * Names the user to look up, by userId or by jid. The two fields are independent, and either may
 * stay null.
 */
package cn.calritro.kindling.bean.user;

/**
 * 查询用户信息的参数: by userId or by jid
 */
public class GetUserInfoParams {

    private String userId;
    private String jid;

    public GetUserInfoParams() {
    }

    public String getUserId() {
        return userId;
    }

    public String getJid() {
        return jid;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setJid(String jid) {
        this.jid = jid;
    }
}
