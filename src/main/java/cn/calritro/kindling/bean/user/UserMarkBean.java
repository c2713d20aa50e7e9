/*
 * Represents a user tag: its id, name, owner and creator, a count, a status code, a check flag,
 * and creation and modification times. It implements Serializable, and its getters return Date
 * fields by reference, so changing a returned Date changes the bean.
 */
package cn.calritro.kindling.bean.user;

import java.io.Serializable;
import java.util.Date;

/**
 * 用户标签实体类
 */
public class UserMarkBean implements Serializable {
    private Date createTime;
    private String createUser;
    private String id;
    /**
     * The check flag is an int rather than a boolean and defaults to 0; the class gives no meaning
     * to other values.
     */
    private int isCheck;
    /**
     * A plain counter with no bounds check, so negative values are accepted.
     */
    private int markCount;
    private String markName;
    private String markOwner;
    private int markStatus;
    private Date modifyTime;
    
    public UserMarkBean() {
        
    }

    public Date getCreateTime() {
        return createTime;
    }

    public String getCreateUser() {
        return createUser;
    }

    public String getId() {
        return id;
    }

    public int getIsCheck() {
        return isCheck;
    }

    public int getMarkCount() {
        return markCount;
    }

    public String getMarkName() {
        return markName;
    }

    public String getMarkOwner() {
        return markOwner;
    }

    public int getMarkStatus() {
        return markStatus;
    }

    public Date getModifyTime() {
        return modifyTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsCheck(int isCheck) {
        this.isCheck = isCheck;
    }

    public void setMarkCount(int markCount) {
        this.markCount = markCount;
    }

    public void setMarkName(String markName) {
        this.markName = markName;
    }

    public void setMarkOwner(String markOwner) {
        this.markOwner = markOwner;
    }

    public void setMarkStatus(int markStatus) {
        this.markStatus = markStatus;
    }

    public void setModifyTime(Date modifyTime) {
        this.modifyTime = modifyTime;
    }
}
