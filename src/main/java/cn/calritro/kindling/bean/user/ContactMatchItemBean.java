/*
 * One address-book contact matched against registered users. It holds the contact's own id, name
 * and phone, and the matched account's user id, jid and icon.
 */
package cn.calritro.kindling.bean.user;

/**
 * 通讯录匹配项; status 2 已注册, 3 未注册, 4 已是好友
 */
public class ContactMatchItemBean {

    private String id;
    private String name;
    private String phone;
    /**
     * Holds one of the codes listed in the class comment (2, 3 or 4). An unset int reads 0, which
     * none of those codes use.
     */
    private int status;
    /**
     * The user id, jid and icon describe the matched account. Nothing in this class fills them, so
     * for an unregistered contact they stay null unless a caller sets them.
     */
    private String userId;
    private String userJid;
    private String icon;

    public ContactMatchItemBean() {
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public int getStatus() {
        return status;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserJid() {
        return userJid;
    }

    public String getIcon() {
        return icon;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserJid(String userJid) {
        this.userJid = userJid;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
