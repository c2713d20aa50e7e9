/*
 * Holds the verification code and phone number given for an account request, as a plain mutable
 * bean whose two fields stay null until set.
 */
package cn.calritro.kindling.bean.user;

/**
 * 账号相关输入类
 */
public class AuthUserParams {
    /** 验证码 */
    private String authCode;
    /** 手机号 */
    private String phone;
    
    public AuthUserParams() {
        
    }

    public String getAuthCode() {
        return authCode;
    }

    public String getPhone() {
        return phone;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
