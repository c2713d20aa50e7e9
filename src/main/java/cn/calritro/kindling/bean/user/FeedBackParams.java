/*
 * Holds one feedback submission: the sender's user id, a contact string and the message text, each
 * set through its setter.
 */
package cn.calritro.kindling.bean.user;

/**
 * 意见反馈的参数
 */
public class FeedBackParams {

    private String userId;
    /**
     * Contact is free text, and no format is checked here.
     */
    private String contact;
    private String content;

    public FeedBackParams() {
    }

    public String getUserId() {
        return userId;
    }

    public String getContact() {
        return contact;
    }

    public String getContent() {
        return content;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
