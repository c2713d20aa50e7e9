/*
 * Holds the two user ids of a friend request: the sender's own id and the id of the user being
 * asked.
 */
package cn.calritro.kindling.bean.user;

/**
 * 请求加好友的参数
 */
public class AddFriendRequestParams {

    private String myUserId;
    private String userId;

    public AddFriendRequestParams() {
    }

    public String getMyUserId() {
        return myUserId;
    }

    public String getUserId() {
        return userId;
    }

    public void setMyUserId(String myUserId) {
        this.myUserId = myUserId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
