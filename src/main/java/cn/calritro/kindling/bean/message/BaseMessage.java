/*
 * Plain message record mapped to the "message" table. It holds body text, time, the other party's
 * jid and name, direction, status and an integer type code. The target's UserInfoBean is marked
 * @Transient, so it is kept in memory but not stored as a column.
 */
package cn.calritro.kindling.bean.message;

import cn.calritro.kindling.bean.user.UserInfoBean;

import java.util.Date;

import net.tsz.afinal.annotation.sqlite.Table;
import net.tsz.afinal.annotation.sqlite.Transient;

@Table(name = "message")
public class BaseMessage {
	private long id;
	private String body;
	private Date time;
	@Transient
	private UserInfoBean targetInfo;
	private String targetJid;
	private String targetName;
	/**
	 * A new message starts with direction 1 unless setDirection changes it.
	 */
	private int direction = 1;
	private int status;
	private int type;//消息类型

	public String getBody() {
		return body;
	}

	public int getDirection() {
		return direction;
	}

	public long getId() {
		// An unset id of 0 is replaced by the current time in milliseconds on first read and kept
		// from then on.
		if (id == 0) {
			id = System.currentTimeMillis();
		}
		return id;
	}

	/**
	 * Here the remark is the raw body; MutilMessage overrides this to return its parsed "d" value
	 * instead.
	 */
	public String getRemark() {
		return body;
	}

	public int getStatus() {
		return status;
	}

	public UserInfoBean getTargetInfo() {
		return targetInfo;
	}

	public String getTargetJid() {
		return targetJid;
	}

	public String getTargetName() {
		return targetName;
	}

	public Date getTime() {
		return time;
	}

	public int getType() {
		return type;
	}


	public void setBody(String body) {
		this.body = body;
	}

	public void setDirection(int direction) {
		this.direction = direction;
	}

	public void setId(long id) {
		this.id = id;
	}


	public void setStatus(int status) {
		this.status = status;
	}

	public void setTargetInfo(UserInfoBean targetInfo) {
		this.targetInfo = targetInfo;
	}

	public void setTargetJid(String targetJid) {
		this.targetJid = targetJid;
	}

	public void setTargetName(String targetName) {
		this.targetName = targetName;
	}

	public void setTime(Date time) {
		this.time = time;
	}

	public void setType(int type) {
		this.type = type;
	}
}
