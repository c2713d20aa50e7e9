/*
 * Describes one invited player as fastjson reads it: all ten properties have setters and can be
 * parsed, but six getters carry serialize=false, so written JSON holds only nickName, origin,
 * phone and userId.
 */
package cn.calritro.kindling.bean.reserve;

import com.alibaba.fastjson.annotation.JSONField;

public class ReserveInviteeBean {

	private int age;
	private String icon;
	private int lose;
	private String nickName;
	private int origin;
	private String phone;
	private int sex;
	private String userId;
	private String userJid;
	private int win;
	
	/**
	 * Excluding a property here hides it only on output; removing the annotation from one of these
	 * getters adds that key to every serialized invitee, including those inside
	 * ReserveInfoParams.invitee.
	 */
	@JSONField(serialize=false)
	public int getAge() {
		return age;
	}
	
	@JSONField(serialize=false)
	public String getIcon() {
		return icon;
	}
	
	@JSONField(serialize=false)
	public int getLose() {
		return lose;
	}
	
	public String getNickName() {
		return nickName;
	}
	
	public int getOrigin() {
		return origin;
	}
	
	public String getPhone() {
		return phone;
	}
	
	@JSONField(serialize=false)
	public int getSex() {
		return sex;
	}
	
	/**
	 * userId is a String here, while ReservePlayerParams holds the user id as an int.
	 */
	public String getUserId() {
		return userId;
	}
	
	@JSONField(serialize=false)
	public String getUserJid() {
		return userJid;
	}
	
	@JSONField(serialize=false)
	public int getWin() {
		return win;
	}
	
	public void setAge(int age) {
		this.age = age;
	}
	
	public void setIcon(String icon) {
		this.icon = icon;
	}
	
	public void setLose(int lose) {
		this.lose = lose;
	}
	
	public void setNickName(String nickName) {
		this.nickName = nickName;
	}
	
	public void setOrigin(int origin) {
		this.origin = origin;
	}
	
	public void setPhone(String phone) {
		this.phone = phone;
	}
	
	public void setSex(int sex) {
		this.sex = sex;
	}
	
	public void setUserId(String userId) {
		this.userId = userId;
	}

	public void setUserJid(String userJid) {
		this.userJid = userJid;
	}

	public void setWin(int win) {
		this.win = win;
	}
}
