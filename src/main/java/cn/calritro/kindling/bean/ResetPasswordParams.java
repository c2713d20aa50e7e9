/*
 * Parameters for a password reset: the account's phone number and the new password, both null
 * until set.
 */
package cn.calritro.kindling.bean;

/**
 * 重置密码的参数
 */
public class ResetPasswordParams {

	private String phone;
	private String password;

	public String getPhone() {return phone;}
	public String getPassword() {return password;}

	public void setPhone(String phone) {this.phone = phone;}
	public void setPassword(String password) {this.password = password;}

}
