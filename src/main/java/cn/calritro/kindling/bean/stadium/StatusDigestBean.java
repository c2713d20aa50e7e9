/*
 * Holds, for one stadium and date, two counts named free and total; both are plain ints defaulting
 * to 0, and nothing here keeps free within total.
 */
package cn.calritro.kindling.bean.stadium;

import java.util.Date;

public class StatusDigestBean {
	
	private Date date;
	private int free;
	private String stadiumId;
	private int total;
	
	public Date getDate() {
		return date;
	}
	
	public int getFree() {
		return free;
	}
	
	public String getStadiumId() {
		return stadiumId;
	}
	
	public int getTotal() {
		return total;
	}
	
	public void setDate(Date date) {
		this.date = date;
	}
	
	public void setFree(int free) {
		this.free = free;
	}
	
	public void setStadiumId(String stadiumId) {
		this.stadiumId = stadiumId;
	}

	public void setTotal(int total) {
		this.total = total;
	}
}
