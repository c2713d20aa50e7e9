/*
 * Groups a stadium schedule into three lists of blocks, fields and integer times; the getters
 * return the stored lists as they are, so each may be null until set.
 */
package cn.calritro.kindling.bean.stadium;

import java.util.List;

public class StadiumScheduleBean {

	private List<StadiumBlockBean> blockList;
	private List<StadiumFieldBean> fieldList;
	private List<Integer> timeList;
	
	public List<StadiumBlockBean> getBlockList() {
		return blockList;
	}
	
	public List<StadiumFieldBean> getFieldList() {
		return fieldList;
	}
	
	public List<Integer> getTimeList() {
		return timeList;
	}

	public void setBlockList(List<StadiumBlockBean> blockList) {
		this.blockList = blockList;
	}
	
	public void setFieldList(List<StadiumFieldBean> fieldList) {
		this.fieldList = fieldList;
	}
	
	public void setTimeList(List<Integer> timeList) {
		this.timeList = timeList;
	}
}
