/*
 * Contact-card message of type 302. Its four declared fields describe the friend shown on the
 * card, and MutilMessage copies them into and out of the body's "p" object by field name.
 */
package cn.calritro.kindling.bean.message;

import net.tsz.afinal.annotation.sqlite.Table;

/**联系人*/
@Table(name = "message")
public class ConactMessage extends MutilMessage {
    // 名片上的好友
    private String userId;
    /**
     * Field names double as JSON keys, so renaming one changes the body format.
     */
    private String userJid;
    private String nickname;
    private String icon;

    public ConactMessage(){
        setType(302);
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserJid() {
        return userJid;
    }

    public void setUserJid(String userJid) {
        this.userJid = userJid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
