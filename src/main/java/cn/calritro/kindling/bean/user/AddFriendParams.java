/*
 * Holds the single user id that accepting a friend request sends. It is built empty and then
 * filled by its setter.
 */
package cn.calritro.kindling.bean.user;

/**
 * 接受好友请求的参数
 */
public class AddFriendParams {

    private String userId;

    public AddFriendParams() {
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
