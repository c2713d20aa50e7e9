/*
 * One participant of a reservation, Serializable: the user's identity and profile, a status, a
 * flag that marks the initiator, the join time, their message and phone.
 */
package cn.calritro.kindling.bean.reserve;

import java.io.Serializable;

/**
 * 预订的参与者
 */
public class ReservePlayerBean implements Serializable {

	/**
	 * id and userId are separate fields, and code that looks up a user should compare userId.
	 */
	private String id;
	private String userId;
	private String userName;
	private String nickname;
	private String icon;
	private int age;
	private int sex;
	/**
	 * 0 is also the int default, so a player whose status was never set reads as hidden.
	 */
	private int status;		//0 隐藏, 1 已加入, 3 待审核
	/**
	 * Only 9 has a name here; 0, the default, has no listed meaning.
	 */
	private int specialFlag;		//9 发起人
	/**
	 * joinTime stays a raw String, so comparing or sorting join times needs parsing first.
	 */
	private String joinTime;
	private String message;
	private String phone;

	public ReservePlayerBean() {
	}

	public String getId() {
		return id;
	}

	public String getUserId() {
		return userId;
	}

	public String getUserName() {
		return userName;
	}

	public String getNickname() {
		return nickname;
	}

	public String getIcon() {
		return icon;
	}

	public int getAge() {
		return age;
	}

	public int getSex() {
		return sex;
	}

	public int getStatus() {
		return status;
	}

	public int getSpecialFlag() {
		return specialFlag;
	}

	public String getJoinTime() {
		return joinTime;
	}

	public String getMessage() {
		return message;
	}

	public String getPhone() {
		return phone;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}

	public void setAge(int age) {
		this.age = age;
	}

	public void setSex(int sex) {
		this.sex = sex;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public void setSpecialFlag(int specialFlag) {
		this.specialFlag = specialFlag;
	}

	public void setJoinTime(String joinTime) {
		this.joinTime = joinTime;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}
}
