/*
 * Parameters for applying to join a reservation: which reservation, which user, and a message sent
 * with the request, all null until set.
 */
package cn.calritro.kindling.bean.reserve;

/**
 * 报名参加预订的参数
 */
public class JoinReserveParams {

	private String reserveId;
	private String userId;
	private String message;

	public JoinReserveParams() {
	}

	public String getReserveId() {
		return reserveId;
	}

	public String getUserId() {
		return userId;
	}

	public String getMessage() {
		return message;
	}

	public void setReserveId(String reserveId) {
		this.reserveId = reserveId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public void setMessage(String message) {
		this.message = message;
	}
}
