/*
 * Invitation to join a match reservation. It holds the time window, stadium name, reservation ID,
 * the inviter's nickname and icon, a title, and the creator's ID and name. It declares its own int
 * type, with overriding accessors, that hides BaseMessage's type.
 */
package cn.calritro.kindling.bean.message;

import java.util.Date;

/**邀请加入比赛预订*/
public class ReserveInviteMessage extends MutilMessage {
    /**
     * Because setType is overridden, 401 is stored in this class's field. BaseMessage's type stays
     * 0, and getBody, parse and toBaseMessage all read this field, which is also written into "p".
     */
    public ReserveInviteMessage(){
        setType(401);
    }

    /**
     * Both times travel as epoch milliseconds; set them before building the body, since a null
     * Date stops getBody's field loop.
     */
    private Date endTime;
    private Date startTime;
    private String stadiumName;
    private String reserveId;
    private String userNickName;
    private String userIcon;
    private String title;
    private int type;
    private String createUser;
    private String createUserName;

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public void setCreateUserName(String createUserName) {
        this.createUserName = createUserName;
    }

    public Date getEndTime() {
        return endTime;
    }

    public String getReserveId() {
        return reserveId;
    }

    public String getStadiumName() {
        return stadiumName;
    }

    public Date getStartTime() {
        return startTime;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public String getUserNickName() {
        return userNickName;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public void setReserveId(String reserveId) {
        this.reserveId = reserveId;
    }

    public void setStadiumName(String stadiumName) {
        this.stadiumName = stadiumName;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserIcon(String userIcon) {
        this.userIcon = userIcon;
    }

    public void setUserNickName(String userNickName) {
        this.userNickName = userNickName;
    }
}
