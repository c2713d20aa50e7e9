/*
 * Carries the fields of one ReserveInfoBean plus four extra values (type, time, userIcon,
 * userNickName), and converts between the two types. A ReserveInfoBean comes in through the
 * constructor or parse, which overwrite the shared fields. toReserveInfo builds a fresh
 * ReserveInfoBean from those same shared fields. copy overwrites this object from another
 * InviteNotifyBean, extras included. Every transfer assigns references, so source and target share
 * the players list and the Date objects, and a change made through one object shows in the other.
 */
package cn.calritro.kindling.bean.reserve;

import java.util.Date;
import java.util.List;

import net.tsz.afinal.core.JSONBean;

public class InviteNotifyBean extends JSONBean {
	/**
	 * status starts at -1 here, while every other int starts at 0. parse replaces it with the
	 * source's status, which is 0 on a ReserveInfoBean whose status was never set.
	 */
	private int amount, createrAge, createrLevel, createrSex, currentUser, endLevel, femaleFree, joinStatus, limitUser, payment, scope,
		startLevel, status = -1, type;
	/**
	 * latitude, longitude and distance are kept as strings and passed through unchanged; nothing
	 * here parses them as numbers.
	 */
	private String createrIcon, createrName, createrNickname, createrPhone, createrUserName, createUser, distance, id, message,
		latitude, longitude, stadiumAddress, stadiumBlock, stadiumId, stadiumName, sex, title, userIcon, userNickName;
	/**
	 * Each Date field holds whatever reference its setter received. Date is mutable, so altering a
	 * stored Date also alters it in the object it came from.
	 */
	private Date createTime, endTime, modifyTime, startTime, time;
	/**
	 * May be null, because this getter does not create an empty list the way
	 * ReserveInfoBean.getPlayers does. After parse it is never null, since that source getter
	 * always returns a list.
	 */
	private List<ReservePlayerBean> players;
	
	/**
	 * Leaves every field at its default, so status is -1 and joinStatus is 0 until they are set.
	 */
	public InviteNotifyBean(){
	}
	/**
	 * Fills this object through parse; a null bean throws NullPointerException at the first getter
	 * call. Example: a fresh ReserveInfoBean yields status 0 and joinStatus -1, the reverse of the
	 * -1 and 0 from the no-argument constructor.
	 */
	public InviteNotifyBean(ReserveInfoBean bean){
		parse(bean);
	}
	/**
	 * Overwrites every field that has accessors here, including type, time, userIcon and
	 * userNickName, which parse skips. The row version is not copied, so this object keeps its
	 * own. Players and dates are shared by reference. The setters are independent, so their order
	 * has no effect, and a null bean throws NullPointerException.
	 */
	public void copy(InviteNotifyBean bean){
		setAmount(bean.getAmount());
		setCreaterAge(bean.getCreaterAge());
		setCreaterIcon(bean.getCreaterIcon());
		setCreaterLevel(bean.getCreaterLevel());
		setCreaterName(bean.getCreaterName());
		setCreaterNickname(bean.getCreaterNickname());
		setCreaterPhone(bean.getCreaterPhone());
		setCreaterSex(bean.getCreaterSex());
		setCreaterUserName(bean.getCreaterUserName());
		setCreateTime(bean.getCreateTime());
		setCreateUser(bean.getCreateUser());
		setCurrentUser(bean.getCurrentUser());
		setDistance(bean.getDistance());
		setEndLevel(bean.getEndLevel());
		setEndTime(bean.getEndTime());
		setFemaleFree(bean.getFemaleFree());
		setId(bean.getId());
		setLatitude(bean.getLatitude());
		setLongitude(bean.getLongitude());
		setLimitUser(bean.getLimitUser());
		setModifyTime(bean.getModifyTime());
		setPayment(bean.getPayment());
		setScope(bean.getScope());
		setSex(bean.getSex());
		setStadiumBlock(bean.getStadiumBlock());
		setStadiumId(bean.getStadiumId());
		setStadiumName(bean.getStadiumName());
		setStartLevel(bean.getStartLevel());
		setStartTime(bean.getStartTime());
		setStatus(bean.getStatus());
		setPlayers(bean.getPlayers());
		setJoinStatus(bean.getJoinStatus());
		setTitle(bean.getTitle());
		setType(bean.getType());
		
		// These three, along with type just above, exist only on this class, so parse and
		// toReserveInfo have no counterpart for them.
		setTime(bean.getTime());
		setUserIcon(bean.getUserIcon());
		setUserNickName(bean.getUserNickName());
	}
	public int getAmount() {
		return amount;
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
	public Date getModifyTime() {
		return modifyTime;
	}
	public int getPayment() {
		return payment;
	}
	public List<ReservePlayerBean> getPlayers() {
		return players;
	}
	public int getScope() {
		return scope;
	}
	public String getSex() {
		return sex;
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
	public Date getTime() {
		return time;
	}
	public String getTitle() {
		return title;
	}
	public int getType() {
		return type;
	}
	public String getUserIcon() {
		return userIcon;
	}
	public String getUserNickName() {
		return userNickName;
	}
	/**
	 * Overwrites the fields shared with ReserveInfoBean plus the inherited row version. type,
	 * time, userIcon and userNickName keep their earlier values. The source's applyId, male,
	 * female and count fields, message, stadiumAddress, matchList and messageList are not carried
	 * over.
	 */
	public void parse(ReserveInfoBean bean){
		setAmount(bean.getAmount());
		setCreaterAge(bean.getCreaterAge());
		setCreaterIcon(bean.getCreaterIcon());
		setCreaterLevel(bean.getCreaterLevel());
		setCreaterName(bean.getCreaterName());
		setCreaterNickname(bean.getCreaterNickname());
		setCreaterPhone(bean.getCreaterPhone());
		setCreaterSex(bean.getCreaterSex());
		setCreaterUserName(bean.getCreaterUserName());
		setCreateTime(bean.getCreateTime());
		setCreateUser(bean.getCreateUser());
		setCurrentUser(bean.getCurrentUser());
		setDistance(bean.getDistance());
		setEndLevel(bean.getEndLevel());
		setEndTime(bean.getEndTime());
		setFemaleFree(bean.getFemaleFree());
		setId(bean.getId());
		setLatitude(bean.getLatitude());
		setLongitude(bean.getLongitude());
		setLimitUser(bean.getLimitUser());
		setModifyTime(bean.getModifyTime());
		setPayment(bean.getPayment());
		// Neither bean declares getRowVersion or setRowVersion, so both methods are inherited.
		setRowVersion(bean.getRowVersion());
		setScope(bean.getScope());
		setSex(bean.getSex());
		setStadiumBlock(bean.getStadiumBlock());
		setStadiumId(bean.getStadiumId());
		setStadiumName(bean.getStadiumName());
		setStartLevel(bean.getStartLevel());
		setStartTime(bean.getStartTime());
		setStatus(bean.getStatus());
		// The source getter never returns null, because it creates an empty list when needed. That
		// same list is stored here, so adding a player through either bean changes both.
		setPlayers(bean.getPlayers());
		setJoinStatus(bean.getJoinStatus());
		setTitle(bean.getTitle());
	}
	public void setAmount(int amount) {
		this.amount = amount;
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
	public void setModifyTime(Date modifyTime) {
		this.modifyTime = modifyTime;
	}
	public void setPayment(int payment) {
		this.payment = payment;
	}
	public void setPlayers(List<ReservePlayerBean> players) {
		this.players = players;
	}
	public void setScope(int scope) {
		this.scope = scope;
	}
	public void setSex(String sex) {
		this.sex = sex;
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
	public void setTime(Date time) {
		this.time = time;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public void setType(int type) {
		this.type = type;
	}
	public void setUserIcon(String userIcon) {
		this.userIcon = userIcon;
	}
	public void setUserNickName(String userNickName) {
		this.userNickName = userNickName;
	}
	
	/**
	 * Builds a new ReserveInfoBean from the same fields that parse reads, so parse followed by
	 * this method reproduces them. type, time, userIcon and userNickName are dropped. The new
	 * bean's applyId, counts, message and match and message lists start at their defaults, and its
	 * joinStatus comes from here instead of its own -1.
	 */
	public ReserveInfoBean toReserveInfo(){
		ReserveInfoBean bean = new ReserveInfoBean();
		bean.setAmount(getAmount());
		bean.setCreaterAge(getCreaterAge());
		bean.setCreaterIcon(getCreaterIcon());
		bean.setCreaterLevel(getCreaterLevel());
		bean.setCreaterName(getCreaterName());
		bean.setCreaterNickname(getCreaterNickname());
		bean.setCreaterPhone(getCreaterPhone());
		bean.setCreaterSex(getCreaterSex());
		bean.setCreaterUserName(getCreaterUserName());
		bean.setCreateTime(getCreateTime());
		bean.setCreateUser(getCreateUser());
		bean.setCurrentUser(getCurrentUser());
		bean.setDistance(getDistance());
		bean.setEndLevel(getEndLevel());
		bean.setEndTime(getEndTime());
		bean.setFemaleFree(getFemaleFree());
		bean.setId(getId());
		bean.setLatitude(getLatitude());
		bean.setLongitude(getLongitude());
		bean.setLimitUser(getLimitUser());
		bean.setModifyTime(getModifyTime());
		bean.setPayment(getPayment());
		bean.setRowVersion(getRowVersion());
		bean.setScope(getScope());
		bean.setSex(getSex());
		bean.setStadiumBlock(getStadiumBlock());
		bean.setStadiumId(getStadiumId());
		bean.setStadiumName(getStadiumName());
		bean.setStartLevel(getStartLevel());
		bean.setStartTime(getStartTime());
		bean.setStatus(getStatus());
		// A null players list is passed on as null; the new bean's getPlayers replaces it with an
		// empty list on first read.
		bean.setPlayers(getPlayers());
		bean.setJoinStatus(getJoinStatus());
		bean.setTitle(getTitle());
		return bean;
	}
}
