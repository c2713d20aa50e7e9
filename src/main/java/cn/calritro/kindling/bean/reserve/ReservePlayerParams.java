/*
 * Pairs a reservation id with a user id, held as an int and defaulting to 0 when never set.
 */
package cn.calritro.kindling.bean.reserve;

public class ReservePlayerParams {
	
	private String reserveId;
	private int userId;
	
	public String getReserveId() {
		return reserveId;
	}
	
	public int getUserId() {
		return userId;
	}
	
	public void setReserveId(String reserveId) {
		this.reserveId = reserveId;
	}
	
	public void setUserId(int userId) {
		this.userId = userId;
	}
}
