/*
 * Holds a summary of reservations as a plain mutable bean: counts of reservations and users, a
 * date and start time, a stadium name and a list of strings. Unlike ReserveInfoParams, its list
 * getter does no lazy creation, so getReserveList returns null until a list is set.
 */
package cn.calritro.kindling.bean.reserve;

import java.util.Date;
import java.util.List;

public class UserReserveDigestBean {
	private int count;
	/**
	 * currentUser and limitUser are independent ints; nothing here checks one against the other.
	 */
	private int currentUser;
	private Date date;
	private int limitUser;
	private List<String> reserveList;
	private String stadiumName;
	private Date startTime;
	
	public int getCount() {
		return count;
	}
	
	public int getCurrentUser() {
		return currentUser;
	}
	
	public Date getDate() {
		return date;
	}
	
	public int getLimitUser() {
		return limitUser;
	}
	
	public List<String> getReserveList() {
		return reserveList;
	}
	
	public String getStadiumName() {
		return stadiumName;
	}
	
	public Date getStartTime() {
		return startTime;
	}
	
	public void setCount(int count) {
		this.count = count;
	}
	
	public void setCurrentUser(int currentUser) {
		this.currentUser = currentUser;
	}
	
	public void setDate(Date date) {
		this.date = date;
	}
	
	public void setLimitUser(int limitUser) {
		this.limitUser = limitUser;
	}
	
	public void setReserveList(List<String> reserveList) {
		this.reserveList = reserveList;
	}
	
	public void setStadiumName(String stadiumName) {
		this.stadiumName = stadiumName;
	}
	
	public void setStartTime(Date startTime) {
		this.startTime = startTime;
	}
}
