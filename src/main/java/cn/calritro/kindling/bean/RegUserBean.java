/*
 * Registration parameters: a phone number, its authCode, the chosen password and a nickname. All
 * are strings that stay null until the setters fill them.
 */
package cn.calritro.kindling.bean;

/**
 * 注册参数
 */
public class RegUserBean {

	private String phone;
	private String authCode;
	private String password;
	private String nickname;

	public String getPhone() {return phone;}
	public String getAuthCode() {return authCode;}
	public String getPassword() {return password;}
	public String getNickname() {return nickname;}

	public void setPhone(String phone) {this.phone = phone;}
	public void setAuthCode(String authCode) {this.authCode = authCode;}
	public void setPassword(String password) {this.password = password;}
	public void setNickname(String nickname) {this.nickname = nickname;}

}
