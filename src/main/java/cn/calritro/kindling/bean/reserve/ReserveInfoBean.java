/*
 * Serializable data holder for one reservation: creator, stadium, time and level fields, counts,
 * status values, and lists of matches, messages and players. Fields are set and read only through
 * getters and setters. The three list getters create and store an empty list when the field is
 * null, so they never return null. InviteNotifyBean converts to and from this type through its
 * parse and toReserveInfo methods.
 */
package cn.calritro.kindling.bean.reserve;

import cn.calritro.kindling.bean.match.MatchInfoBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import net.tsz.afinal.core.JSONBean;

/**
 * Implements Serializable, so every object reachable from its fields, including list elements,
 * must also be serializable; otherwise writing the bean fails with NotSerializableException.
 */
public class ReserveInfoBean extends JSONBean implements Serializable{
	private int amount, female, male, limitUser, currentUser, applyCount, messageCount, createrAge, createrLevel, createrSex, femaleFree,
		startLevel, endLevel, scope, payment, status, visitCount;
	/**
	 * Starts at -1 instead of 0, so a bean whose join status was never set reports -1.
	 * InviteNotifyBean.parse copies this -1 over its own default of 0.
	 */
	private int joinStatus = -1;
	/**
	 * latitude, longitude and distance are strings, stored as given with no numeric parsing or
	 * range check.
	 */
	private String applyId, id, createUser, createrIcon, createrName, createrNickname, createrPhone,
		createrUserName, distance, latitude, longitude, title, sex, stadiumId, stadiumName,
		stadiumAddress, message, stadiumBlock;
	/**
	 * Stored by reference with no defensive copy, so a caller that mutates a Date it passed in or
	 * got back also changes this bean.
	 */
	private Date startTime, endTime, createTime, modifyTime;
	/**
	 * These lists start null and are filled lazily by their getters. A setter may store null
	 * again, and the next get then creates a fresh empty list.
	 */
	private List<MatchInfoBean> matchList;
	private List<ReserveMessageBean> messageList;
	private List<ReservePlayerBean> players;
	
	public int getAmount() {
		return amount;
	}
	public int getApplyCount() {
		return applyCount;
	}
	public String getApplyId() {
		return applyId;
	}
	public Date getCreateTime() {
		return createTime;
	}
	public String getCreateUser() {
		return createUser;
	}
	public int getCreaterAge() {
		return createrAge;
	}
	public String getCreaterIcon() {
		return createrIcon;
	}
	public int getCreaterLevel() {
		return createrLevel;
	}
	public String getCreaterName() {
		return createrName;
	}
	public String getCreaterNickname() {
		return createrNickname;
	}
	public String getCreaterPhone() {
		return createrPhone;
	}
	public int getCreaterSex() {
		return createrSex;
	}
	public String getCreaterUserName() {
		return createrUserName;
	}
	public int getCurrentUser() {
		return currentUser;
	}
	public String getDistance() {
		return distance;
	}
	public int getEndLevel() {
		return endLevel;
	}
	public Date getEndTime() {
		return endTime;
	}
	public int getFemale() {
		return female;
	}
	public int getFemaleFree() {
		return femaleFree;
	}
	public String getId() {
		return id;
	}
	public int getJoinStatus() {
		return joinStatus;
	}
	public String getLatitude() {
		return latitude;
	}
	public int getLimitUser() {
		return limitUser;
	}
	public String getLongitude() {
		return longitude;
	}
	public int getMale() {
		return male;
	}
	/**
	 * Returns the stored list itself, so additions made by the caller persist in the bean. On the
	 * first call with nothing set, an empty list is created and kept.
	 */
	public List<MatchInfoBean> getMatchList() {
		if (matchList == null)
			matchList = new ArrayList<MatchInfoBean>();
		return matchList;
	}
	public String getMessage() {
		return message;
	}
	public int getMessageCount() {
		return messageCount;
	}
	/**
	 * Same lazy creation as getMatchList: it never returns null and hands back the live list.
	 */
	public List<ReserveMessageBean> getMessageList() {
		if (messageList == null)
			messageList = new ArrayList<ReserveMessageBean>();
		return messageList;
	}
	public Date getModifyTime() {
		return modifyTime;
	}
	public int getPayment() {
		return payment;
	}
	/**
	 * Never null. InviteNotifyBean.parse stores the returned list, and both beans then share it.
	 */
	public List<ReservePlayerBean> getPlayers() {
		if (players == null)
			players = new ArrayList<ReservePlayerBean>();
		return players;
	}
	public int getScope() {
		return scope;
	}
	public String getSex() {
		return sex;
	}
	public String getStadiumAddress() {
		return stadiumAddress;
	}
	public String getStadiumBlock() {
		return stadiumBlock;
	}
	public String getStadiumId() {
		return stadiumId;
	}
	public String getStadiumName() {
		return stadiumName;
	}
	public int getStartLevel() {
		return startLevel;
	}
	public Date getStartTime() {
		return startTime;
	}
	public int getStatus() {
		return status;
	}
	public String getTitle() {
		return title;
	}
	public int getVisitCount() {
		return visitCount;
	}
	public void setAmount(int amount) {
		this.amount = amount;
	}
	public void setApplyCount(int applyCount) {
		this.applyCount = applyCount;
	}
	public void setApplyId(String applyId) {
		this.applyId = applyId;
	}
	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}
	public void setCreateUser(String createUser) {
		this.createUser = createUser;
	}
	public void setCreaterAge(int createrAge) {
		this.createrAge = createrAge;
	}
	public void setCreaterIcon(String createrIcon) {
		this.createrIcon = createrIcon;
	}
	public void setCreaterLevel(int createrLevel) {
		this.createrLevel = createrLevel;
	}
	public void setCreaterName(String createrName) {
		this.createrName = createrName;
	}
	public void setCreaterNickname(String createrNickname) {
		this.createrNickname = createrNickname;
	}
	public void setCreaterPhone(String createrPhone) {
		this.createrPhone = createrPhone;
	}
	public void setCreaterSex(int createrSex) {
		this.createrSex = createrSex;
	}
	public void setCreaterUserName(String createrUserName) {
		this.createrUserName = createrUserName;
	}
	public void setCurrentUser(int currentUser) {
		this.currentUser = currentUser;
	}
	public void setDistance(String distance) {
		this.distance = distance;
	}
	public void setEndLevel(int endLevel) {
		this.endLevel = endLevel;
	}
	public void setEndTime(Date endTime) {
		this.endTime = endTime;
	}
	public void setFemale(int female) {
		this.female = female;
	}
	public void setFemaleFree(int femaleFree) {
		this.femaleFree = femaleFree;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setJoinStatus(int joinStatus) {
		this.joinStatus = joinStatus;
	}
	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}
	public void setLimitUser(int limitUser) {
		this.limitUser = limitUser;
	}
	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}
	public void setMale(int male) {
		this.male = male;
	}
	public void setMatchList(List<MatchInfoBean> matchList) {
		this.matchList = matchList;
	}
	public void setMessage(String message) {
		this.message = message;
	}
	public void setMessageCount(int messageCount) {
		this.messageCount = messageCount;
	}
	public void setMessageList(List<ReserveMessageBean> messageList) {
		this.messageList = messageList;
	}
	public void setModifyTime(Date modifyTime) {
		this.modifyTime = modifyTime;
	}
	public void setPayment(int payment) {
		this.payment = payment;
	}
	/**
	 * Accepts null, after which the next getPlayers call stores and returns a new empty list.
	 * InviteNotifyBean.toReserveInfo passes null through here when its own players list is null.
	 */
	public void setPlayers(List<ReservePlayerBean> players) {
		this.players = players;
	}
	public void setScope(int scope) {
		this.scope = scope;
	}
	public void setSex(String sex) {
		this.sex = sex;
	}
	public void setStadiumAddress(String stadiumAddress) {
		this.stadiumAddress = stadiumAddress;
	}
	public void setStadiumBlock(String stadiumBlock) {
		this.stadiumBlock = stadiumBlock;
	}
	public void setStadiumId(String stadiumId) {
		this.stadiumId = stadiumId;
	}
	public void setStadiumName(String stadiumName) {
		this.stadiumName = stadiumName;
	}
	public void setStartLevel(int startLevel) {
		this.startLevel = startLevel;
	}
	public void setStartTime(Date startTime) {
		this.startTime = startTime;
	}
	public void setStatus(int status) {
		this.status = status;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public void setVisitCount(int visitCount) {
		this.visitCount = visitCount;
	}
	
}
