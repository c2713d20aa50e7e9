/*
 * One message left on a reservation, Serializable: the author's id, nickname and icon, the time it
 * was created and its text.
 */
package cn.calritro.kindling.bean.reserve;

import java.io.Serializable;
import java.util.Date;

/**
 * 预订的留言
 */
public class ReserveMessageBean implements Serializable {

	private String userId;
	private String nickname;
	private String icon;
	/**
	 * createTime is a Date, whereas ReservePlayerBean keeps joinTime as a String, so the two need
	 * different formatting.
	 */
	private Date createTime;
	private String message;

	public ReserveMessageBean() {
	}

	public String getUserId() {
		return userId;
	}

	public String getNickname() {
		return nickname;
	}

	public String getIcon() {
		return icon;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public String getMessage() {
		return message;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	public void setMessage(String message) {
		this.message = message;
	}
}
