/*
 * Query conditions for searching reservations: a start time, a stadium id and a distance scope,
 * plus paging.
 */
package cn.calritro.kindling.bean;

import java.util.Date;

public class ReserveConditionParams {

	private Date startTime;
	private String stadiumId;
	private int scope;
	/**
	 * Paging starts at index 0 with 10 items per page, so a caller that only sets the conditions
	 * asks for the first page of 10.
	 */
	private int pageIndex = 0;
	private int pageSize = 10;

	/** 开始时间 */
	public Date getStartTime() {return startTime;}
	/** 场馆Id */
	public String getStadiumId() {return stadiumId;}
	/** 范围(距离) */
	public int getScope() {return scope;}

	/** 页码 */
	public int getPageIndex() {return pageIndex;}
	public void setPageIndex(int pageIndex) {this.pageIndex = pageIndex;}

	/** 页大小 */
	public int getPageSize() {return pageSize;}
	public void setPageSize(int pageSize) {this.pageSize = pageSize;}

	public void setStartTime(Date startTime) {this.startTime = startTime;}
	public void setStadiumId(String stadiumId) {this.stadiumId = stadiumId;}
	public void setScope(int scope) {this.scope = scope;}

}
