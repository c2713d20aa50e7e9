/*
 * Describes one bookable block of a stadium: id, price, status, a VIP-only value held as an int,
 * and start and end values.
 */
package cn.calritro.kindling.bean.stadium;

public class StadiumBlockBean {

	private String id;
	private float price;
	private int status;
	/**
	 * useEnd and useStart are boxed Float, so they stay null when absent, and unboxing a null one
	 * into a float throws NullPointerException; price is a primitive that defaults to 0.
	 */
	private Float useEnd;
	private Float useStart;
	private int vipOnly;
	
	public String getId() {
		return id;
	}

	public float getPrice() {
		return price;
	}
	
	public int getStatus() {
		return status;
	}
	
	public Float getUseEnd() {
		return useEnd;
	}
	
	public Float getUseStart() {
		return useStart;
	}
	
	public int getVipOnly() {
		return vipOnly;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setPrice(float price) {
		this.price = price;
	}
	
	public void setStatus(int status) {
		this.status = status;
	}
	
	public void setUseEnd(Float useEnd) {
		this.useEnd = useEnd;
	}
	
	public void setUseStart(Float useStart) {
		this.useStart = useStart;
	}
	
	public void setVipOnly(int vipOnly) {
		this.vipOnly = vipOnly;
	}
}
