/*
 * Links a user to a tag they follow: a record id, the following user's id, the tag id, and
 * creation and modification times. It performs no validation, and every field is null until set.
 */
package cn.calritro.kindling.bean.user;

import java.util.Date;

/**
 * 用户关注标签实体类
 */
public class UserMarkCareBean {
    private String addUser;     //关注用户标签id
    private Date createTime;    //关注时间
    private String id;
    private String markId;      //关注标签id
    /**
     * Stored and returned as the same Date reference, with no copying.
     */
    private Date modifyTime;    
    
    public UserMarkCareBean() {
        
    }

    public String getAddUser() {
        return addUser;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public String getId() {
        return id;
    }

    public String getMarkId() {
        return markId;
    }

    public Date getModifyTime() {
        return modifyTime;
    }

    public void setAddUser(String addUser) {
        this.addUser = addUser;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMarkId(String markId) {
        this.markId = markId;
    }

    public void setModifyTime(Date modifyTime) {
        this.modifyTime = modifyTime;
    }
}
