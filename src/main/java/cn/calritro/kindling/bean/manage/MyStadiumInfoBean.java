/*
 * Describes a stadium for its manager as a JSONBean: id, full and short name, sport type, a day
 * count, opening and closing times as ints, and the list of its fields.
 */
package cn.calritro.kindling.bean.manage;

import java.util.List;

import net.tsz.afinal.core.JSONBean;

public class MyStadiumInfoBean extends JSONBean {

	private String id;
	private String name;
	private String shortName;
	private String sportType;
	private int dayCount;
	/**
	 * openTime and closeTime are ints, like the time in MyStadiumScheduleBean; their unit is not
	 * set here.
	 */
	private int openTime;

	private int closeTime;
	/**
	 * Unlike MyStadiumApplyBean.getItems, getFields returns null when no list was set, so callers
	 * must check before iterating.
	 */
	private List<MyStadiumFieldBean> fields;

	public int getCloseTime() {return closeTime;}
	public int getDayCount() {return dayCount;}
	public List<MyStadiumFieldBean> getFields() {return fields;}
	public String getId() {return id;}
	public String getName() {return name;}
	public int getOpenTime() {return openTime;}
	public String getShortName() {return shortName;}
	public String getSportType() {return sportType;}

	public void setCloseTime(int closeTime) {this.closeTime = closeTime;}
	public void setDayCount(int dayCount) {this.dayCount = dayCount;}
	public void setFields(List<MyStadiumFieldBean> fields) {this.fields = fields;}
	public void setId(String id) {this.id = id;}
	public void setName(String name) {this.name = name;}
	public void setOpenTime(int openTime) {this.openTime = openTime;}
	public void setShortName(String shortName) {this.shortName = shortName;}
	public void setSportType(String sportType) {this.sportType = sportType;}

}
