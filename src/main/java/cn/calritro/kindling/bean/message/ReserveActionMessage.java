/*
 * Reservation-action message carrying a reservation ID, the acting user's icon and nickname, and a
 * title.
 */
package cn.calritro.kindling.bean.message;

public class ReserveActionMessage extends MutilMessage {
	private String reserveId;
	private String userIcon;
	private String userNickName;
	private String title;
	/**
	 * This field hides BaseMessage's type through the overridden accessors. It feeds both "t" and
	 * "p", and stays 0 until setType is called.
	 */
	private int type;

	public String getReserveId() {
		return reserveId;
	}
	public String getTitle() {
		return title;
	}
	public int getType() {
		return type;
	}
	public String getUserIcon() {
		return userIcon;
	}
	public String getUserNickName() {
		return userNickName;
	}
	public void setReserveId(String reserveId) {
		this.reserveId = reserveId;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public void setType(int type) {
		this.type = type;
	}
	public void setUserIcon(String userIcon) {
		this.userIcon = userIcon;
	}
	public void setUserNickName(String userNickName) {
		this.userNickName = userNickName;
	}


}
