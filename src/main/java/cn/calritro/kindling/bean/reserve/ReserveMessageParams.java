/*
 * Pairs a message text with a reservation id; the fields have package access, so classes in this
 * package can also set them directly.
 */
package cn.calritro.kindling.bean.reserve;

public class ReserveMessageParams {
	
	String message;
	String reserveId;
	
	public String getMessage() {
		return message;
	}
	
	public String getReserveId() {
		return reserveId;
	}
	
	public void setMessage(String message) {
		this.message = message;
	}
	
	public void setReserveId(String reserveId) {
		this.reserveId = reserveId;
	}
}
