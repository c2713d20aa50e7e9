/*
 * Plain data holder for a stadium session: start and end times, the stadium's id and name, and the
 * players taking part. Each getter returns the stored reference itself, so a caller that changes a
 * returned list or Date changes this bean.
 */
package cn.calritro.kindling.bean;

import cn.calritro.kindling.bean.user.UserInfoBean;

import java.util.Date;
import java.util.List;

public class ArealBean {

	private Date endTime;
	/**
	 * Stays null until setPlayers is called; no empty list is created on demand here.
	 */
	private List<UserInfoBean> players;
	private String stadiumId;
	private String stadiumName;
	private Date startTime;

	/** 结束时间 */
	public Date getEndTime() {return endTime;}
	/** 选手列表 */
	public List<UserInfoBean> getPlayers() {return players;}
	/** 场馆Id */
	public String getStadiumId() {return stadiumId;}
	/** 场馆名称 */
	public String getStadiumName() {return stadiumName;}
	/** 开始时间 */
	public Date getStartTime() {return startTime;}

	public void setEndTime(Date endTime) {this.endTime = endTime;}
	public void setPlayers(List<UserInfoBean> players) {this.players = players;}
	public void setStadiumId(String stadiumId) {this.stadiumId = stadiumId;}
	public void setStadiumName(String stadiumName) {this.stadiumName = stadiumName;}
	public void setStartTime(Date startTime) {this.startTime = startTime;}

}
