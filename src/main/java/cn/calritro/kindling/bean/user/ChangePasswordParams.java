/*
 * Holds the old and new password strings of a password change exactly as given.
 */
package cn.calritro.kindling.bean.user;

/**
 * 修改密码的参数 (both passwords AES + TextCodec)
 */
public class ChangePasswordParams {

    /**
     * Both fields stay null until set, and nothing in this class encodes, compares or checks them.
     */
    private String oldPassword;
    private String newPassword;

    public ChangePasswordParams() {
    }

    public String getOldPassword() {
        return oldPassword;
    }

    public String getNewPassword() {
        return newPassword;
    }

    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }
}
