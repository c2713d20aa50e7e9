/*
 * Carries a reservation's full detail as a mutable bean that fastjson fills from JSON and writes
 * back out: time range, level range, stadium data, blocks and invitees. Six fields carry
 * @JSONField(serialize=false), so they are read when parsing but dropped when the object is
 * written back out. The block and invitee lists are created lazily by their getters, so a caller
 * can add entries without first setting a list.
 */
package cn.calritro.kindling.bean.reserve;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ReserveInfoParams {

	private int amount;
	private String applyId;
	private List<ReserveBlockBean> blocks;
	/**
	 * cardPay, like the other flags and stadium contact fields marked this way, comes in from JSON
	 * or a setter but is never written out by fastjson; the server receives it only if the
	 * annotation is removed.
	 */
	@JSONField(serialize=false)
	private boolean cardPay;
	/**
	 * openTime and closeTime are plain ints, while startTime and endTime are Date objects; the two
	 * pairs are set independently and nothing here keeps them consistent.
	 */
	private int closeTime;
	private String createUser;
	private int endLevel;
	private Date endTime;
	/**
	 * The getter and setter use the same spelling as this field, and fastjson derives the JSON key
	 * from them, so renaming any of the three changes the key on the wire.
	 */
	private int fmaleFree;
	private String id;
	private List<ReserveInviteeBean> invitee;
	@JSONField(serialize=false)
	private String ivIcon;
	/**
	 * latitude and longitude are floats here, while StadiumInfoBean stores them as strings, so
	 * copying between the two needs parsing.
	 */
	private float latitude;
	private int limitUser;
	private float longitude;
	private String message;
	@JSONField(serialize=false)
	private boolean onlineApply;
	@JSONField(serialize=false)
	private boolean onlinePay;
	private int openTime;
	private int payment;
	private int scope;
	private int sex;
	@JSONField(serialize=false)
	private String stadiumAddress;
	private String stadiumBlock;
	private int stadiumDayCount;
	private String stadiumId;
	private String stadiumName;
	@JSONField(serialize=false)
	private String stadiumPhone;
	private int startLevel;
	private Date startTime;
	private int status;
	private String title;

	public int getAmount() {
		return amount;
	}
	
	public String getApplyId() {
		return applyId;
	}

	/**
	 * Never returns null: a missing list, including one cleared with setBlocks(null), is replaced
	 * by a new empty ArrayList and stored, so the getter changes the object and later calls return
	 * that same list.
	 */
	public List<ReserveBlockBean> getBlocks() {
		if(blocks == null) {
			blocks = new ArrayList<ReserveBlockBean>();
		}
		return blocks;
	}

	public int getCloseTime() {
		return closeTime;
	}

	public String getCreateUser() {
		return createUser;
	}

	public int getEndLevel() {
		return endLevel;
	}

	public Date getEndTime() {
		return endTime;
	}

	public int getFmaleFree() {
		return fmaleFree;
	}

	public String getId() {
		return id;
	}

	/**
	 * Same lazy creation as getBlocks: after the first call the field is a non-null list, and
	 * entries added to the returned list stay in this object.
	 */
	public List<ReserveInviteeBean> getInvitee() {
		if(invitee == null) {
			invitee = new ArrayList<ReserveInviteeBean>();
		}
		return invitee;
	}
	
	public String getIvIcon() {
		return ivIcon;
	}

	public float getLatitude() {
		return latitude;
	}

	public int getLimitUser() {
		return limitUser;
	}

	public float getLongitude() {
		return longitude;
	}

	public String getMessage() {
		return message;
	}

	public int getOpenTime() {
		return openTime;
	}

	public int getPayment() {
		return payment;
	}

	public int getScope() {
		return scope;
	}

	public int getSex() {
		return sex;
	}

	public String getStadiumAddress() {
		return stadiumAddress;
	}

	public String getStadiumBlock() {
		return stadiumBlock;
	}
	
	public int getStadiumDayCount() {
		return stadiumDayCount;
	}

	public String getStadiumId() {
		return stadiumId;
	}

	public String getStadiumName() {
		return stadiumName;
	}

	public String getStadiumPhone() {
		return stadiumPhone;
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

	public boolean isCardPay() {
		return cardPay;
	}

	public boolean isOnlineApply() {
		return onlineApply;
	}

	public boolean isOnlinePay() {
		return onlinePay;
	}

	public void setAmount(int amount) {
		this.amount = amount;
	}

	public void setApplyId(String applyId) {
		this.applyId = applyId;
	}

	/**
	 * Stores the caller's list reference, so later changes to that list show through getBlocks.
	 */
	public void setBlocks(List<ReserveBlockBean> blocks) {
		this.blocks = blocks;
	}

	public void setCardPay(boolean cardPay) {
		this.cardPay = cardPay;
	}

	public void setCloseTime(int closeTime) {
		this.closeTime = closeTime;
	}

	public void setCreateUser(String createUser) {
		this.createUser = createUser;
	}

	public void setEndLevel(int endLevel) {
		this.endLevel = endLevel;
	}

	public void setEndTime(Date endTime) {
		this.endTime = endTime;
	}

	public void setFmaleFree(int fmaleFree) {
		this.fmaleFree = fmaleFree;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setInvitee(List<ReserveInviteeBean> invitee) {
		this.invitee = invitee;
	}

	public void setIvIcon(String ivIcon) {
		this.ivIcon = ivIcon;
	}

	public void setLatitude(float latitude) {
		this.latitude = latitude;
	}

	public void setLimitUser(int limitUser) {
		this.limitUser = limitUser;
	}

	public void setLongitude(float longitude) {
		this.longitude = longitude;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setOnlineApply(boolean onlineApply) {
		this.onlineApply = onlineApply;
	}

	public void setOnlinePay(boolean onlinePay) {
		this.onlinePay = onlinePay;
	}

	public void setOpenTime(int openTime) {
		this.openTime = openTime;
	}

	public void setPayment(int payment) {
		this.payment = payment;
	}

	public void setScope(int scope) {
		this.scope = scope;
	}

	public void setSex(int sex) {
		this.sex = sex;
	}

	public void setStadiumAddress(String stadiumAddress) {
		this.stadiumAddress = stadiumAddress;
	}

	public void setStadiumBlock(String stadiumBlock) {
		this.stadiumBlock = stadiumBlock;
	}
	
	public void setStadiumDayCount(int stadiumDayCount) {
		this.stadiumDayCount = stadiumDayCount;
	}

	public void setStadiumId(String stadiumId) {
		this.stadiumId = stadiumId;
	}

	public void setStadiumName(String stadiumName) {
		this.stadiumName = stadiumName;
	}

	public void setStadiumPhone(String stadiumPhone) {
		this.stadiumPhone = stadiumPhone;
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
}
