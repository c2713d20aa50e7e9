/*
 * Parameters for fetching every match of one reservation: the reservation's id and the requesting
 * user's id, both null until set.
 */
package cn.calritro.kindling.bean.match;

/**
 * 查询一次预订里全部比赛的参数
 */
public class ReserveMatchAllInParams {

	private String userId;
	private String reserveId;

	public ReserveMatchAllInParams() {
	}

	public String getUserId() {
		return userId;
	}

	public String getReserveId() {
		return reserveId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public void setReserveId(String reserveId) {
		this.reserveId = reserveId;
	}
}
