/*
 * Pairs a stadium id with a Date; both start as null and are set only through the setters.
 */
package cn.calritro.kindling.bean.stadium;

import java.util.Date;

public class StadiumScheduleParams {
	
	private Date date;
	private String stadiumId;
	
	public Date getDate() {
		return date;
	}
	
	public String getStadiumId() {
		return stadiumId;
	}
	
	public void setDate(Date date) {
		this.date = date;
	}
	
	public void setStadiumId(String stadiumId) {
		this.stadiumId = stadiumId;
	}
}
