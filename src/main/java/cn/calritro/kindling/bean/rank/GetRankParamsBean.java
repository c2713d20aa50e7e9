/*
 * Paging and filter parameters: a city string and integer page size, page index and prominentSelf
 * values.
 */
package cn.calritro.kindling.bean.rank;

public class GetRankParamsBean {
	/**
	 * These defaults apply when the setters are never called: a page size of 10, index 0 and
	 * prominentSelf 0.
	 */
	private int pageSize = 10, pageIndex = 0, prominentSelf = 0;
	private String city;
	
	public String getCity() {
		return city;
	}
	public int getPageIndex() {
		return pageIndex;
	}
	public int getPageSize() {
		return pageSize;
	}
	public int getProminentSelf() {
		return prominentSelf;
	}
	public void setCity(String city) {
		this.city = city;
	}
	public void setPageIndex(int pageIndex) {
		this.pageIndex = pageIndex;
	}
	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}
	public void setProminentSelf(int prominentSelf) {
		this.prominentSelf = prominentSelf;
	}
	
}
