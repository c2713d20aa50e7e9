/*
 * Parameters for a stadium search: paging, the caller's coordinates, a keyword, a sport type and a
 * city, filled through setters.
 */
package cn.calritro.kindling.bean.stadium;

/**
 * 搜索场馆的参数
 */
public class SearchStadiumParams {

	/**
	 * pageIndex and pageSize stay 0 until set, and nothing here checks that pageSize is positive.
	 */
	private int pageIndex;
	private int pageSize;
	private String latitude;
	private String longitude;
	private String keyWord;
	/**
	 * sportType is an int here, although MyInfoBean.sportType is a String, so copying one into the
	 * other needs a conversion.
	 */
	private int sportType;
	private String city;

	public SearchStadiumParams() {
	}

	public int getPageIndex() {
		return pageIndex;
	}

	public int getPageSize() {
		return pageSize;
	}

	public String getLatitude() {
		return latitude;
	}

	public String getLongitude() {
		return longitude;
	}

	public String getKeyWord() {
		return keyWord;
	}

	public int getSportType() {
		return sportType;
	}

	public String getCity() {
		return city;
	}

	public void setPageIndex(int pageIndex) {
		this.pageIndex = pageIndex;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}

	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}

	public void setKeyWord(String keyWord) {
		this.keyWord = keyWord;
	}

	public void setSportType(int sportType) {
		this.sportType = sportType;
	}

	public void setCity(String city) {
		this.city = city;
	}
}
