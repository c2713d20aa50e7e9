/*
 * One stadium booking application as a JSONBean: who applied, for which stadium, sport and date,
 * the time range, its fields text and item list, plus status, origin and payment. ORIGIN_ONLINE
 * and ORIGIN_OFFLINE are @Transient constants for the origin field. getItems creates the list on
 * first use, so callers can add items straight away without setting a list first.
 */
package cn.calritro.kindling.bean.manage;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import net.tsz.afinal.annotation.sqlite.Transient;
import net.tsz.afinal.core.JSONBean;

public class MyStadiumApplyBean extends JSONBean {

	/** 线上预约 */
	@Transient
	public static final int ORIGIN_ONLINE = 1;
	/** 线下预约 */
	@Transient
	public static final int ORIGIN_OFFLINE = 2;

	private String icon;
	private String id;
	private Date date;
	/**
	 * Start and end times are floats and can hold a fraction such as 9.5; their unit is not fixed
	 * here.
	 */
	private float startTime;
	private float endTime;
	private List<MyStadiumApplyItemBean> items;
	private String phone;
	private String stadiumId;
	private String sportType;
	private String fields;
	private String userId;
	private String userName;
	/**
	 * A new bean starts with status 1 rather than 0.
	 */
	private int status = 1;
	private int origin;
	private int payment;

	/**
	 * Static accessors that return the ORIGIN_ constants unchanged.
	 */
	public static int getOriginOffline() {return ORIGIN_OFFLINE;}
	public static int getOriginOnline() {return ORIGIN_ONLINE;}

	public Date getDate() {return date;}
	public float getEndTime() {return endTime;}
	public String getFields() {return fields;}
	public String getIcon() {return icon;}
	public String getId() {return id;}
	public List<MyStadiumApplyItemBean> getItems() {
		// Replaces a null list with a new empty ArrayList and keeps it, so later calls return the
		// same list; this also covers a list set back to null by setItems(null).
		if(items == null){
			items = new ArrayList<MyStadiumApplyItemBean>();
		}
		return items;
	}
	public int getOrigin() {return origin;}
	public int getPayment() {return payment;}
	public String getPhone() {return phone;}
	public String getSportType() {return sportType;}
	public String getStadiumId() {return stadiumId;}
	public float getStartTime() {return startTime;}
	public int getStatus() {return status;}
	public String getUserId() {return userId;}
	public String getUserName() {return userName;}

	public void setDate(Date date) {this.date = date;}
	public void setEndTime(float endTime) {this.endTime = endTime;}
	public void setFields(String fields) {this.fields = fields;}
	public void setIcon(String icon) {this.icon = icon;}
	public void setId(String id) {this.id = id;}
	public void setItems(List<MyStadiumApplyItemBean> items) {this.items = items;}
	public void setOrigin(int origin) {this.origin = origin;}
	public void setPayment(int payment) {this.payment = payment;}
	public void setPhone(String phone) {this.phone = phone;}
	public void setSportType(String sportType) {this.sportType = sportType;}
	public void setStadiumId(String stadiumId) {this.stadiumId = stadiumId;}
	public void setStartTime(float startTime) {this.startTime = startTime;}
	/**
	 * Int overload of setStartTime; the int widens to float, so setStartTime(9) stores 9.0.
	 */
	public void setStartTime(int startTime) {this.startTime = startTime;}
	public void setStatus(int status) {this.status = status;}
	public void setUserId(String userId) {this.userId = userId;}
	public void setUserName(String userName) {this.userName = userName;}

}
