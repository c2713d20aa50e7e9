/*
 * Filter and paging parameters for fetching stadium applications: city, stadium id, sport type,
 * status id and a last update time, with a page index and size.
 */
package cn.calritro.kindling.bean.manage;

import java.util.Date;

public class GetApplyParams {

	private String city;
	private String stadiumId;
	private String sportType;
	private String statusId;
	/**
	 * Left null unless setLastUpdateTime is called.
	 */
	private Date lastUpdateTime;
	/**
	 * Paging defaults to index 0 and 10 items per page, as in ReserveConditionParams, so a request
	 * that never sets them asks for the first 10.
	 */
	private int pageIndex = 0;
	private int pageSize = 10;

	public String getCity() {return city;}
	public String getStadiumId() {return stadiumId;}
	public String getSportType() {return sportType;}
	public String getStatusId() {return statusId;}
	public Date getLastUpdateTime() {return lastUpdateTime;}
	public int getPageIndex() {return pageIndex;}
	public int getPageSize() {return pageSize;}

	public void setCity(String city) {this.city = city;}
	public void setStadiumId(String stadiumId) {this.stadiumId = stadiumId;}
	public void setSportType(String sportType) {this.sportType = sportType;}
	public void setStatusId(String statusId) {this.statusId = statusId;}
	public void setLastUpdateTime(Date lastUpdateTime) {this.lastUpdateTime = lastUpdateTime;}
	public void setPageIndex(int pageIndex) {this.pageIndex = pageIndex;}
	public void setPageSize(int pageSize) {this.pageSize = pageSize;}

}
