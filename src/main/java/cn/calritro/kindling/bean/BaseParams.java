/*
 * Mutable holder for a common request's parameters: an id, a user id, a type, the caller's
 * coordinates and paging, all filled through setters.
 */
package cn.calritro.kindling.bean;

/**
 * 通用的查询参数 (id, user, type, position, paging)
 */
public class BaseParams {

	private String id;
	private String userId;
	private int type;
	/**
	 * Coordinates are held as strings, and an unset one stays null.
	 */
	private String latitude;
	private String longitude;
	/**
	 * Paging fields that are never set stay 0.
	 */
	private int pageIndex;
	private int pageSize;

	public String getId() {return id;}
	public String getUserId() {return userId;}
	public int getType() {return type;}
	public String getLatitude() {return latitude;}
	public String getLongitude() {return longitude;}
	public int getPageIndex() {return pageIndex;}
	public int getPageSize() {return pageSize;}

	public void setId(String id) {this.id = id;}
	public void setUserId(String userId) {this.userId = userId;}
	public void setType(int type) {this.type = type;}
	public void setLatitude(String latitude) {this.latitude = latitude;}
	public void setLongitude(String longitude) {this.longitude = longitude;}
	public void setPageIndex(int pageIndex) {this.pageIndex = pageIndex;}
	public void setPageSize(int pageSize) {this.pageSize = pageSize;}

}
