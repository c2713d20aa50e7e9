/*
 * Holds the details of one stadium as read from the server: address, contact, opening hours,
 * prices, coordinates, features, and flags for online apply, online pay and VIP card. It extends
 * JSONBean and adds only plain getters and setters with no JSON annotations, so every property
 * here is both read and written. Several values use different types from the matching fields of
 * ReserveInfoParams, which matters when copying from one to the other.
 */
package cn.calritro.kindling.bean.stadium;

import net.tsz.afinal.core.JSONBean;

public class StadiumInfoBean extends JSONBean {
	
	private String address;
	/**
	 * charge and distance are kept as strings, while price and favPrice are floats; nothing here
	 * converts between them.
	 */
	private String charge;
	private int closeTime;
	private int dayCount;
	private String distance;
	private String facility;
	/**
	 * The caller's favourite state from the server: "enjoiy" when the stadium is one of the
	 * caller's favourites.
	 */
	private String favorite;
	private float favPrice;
	private String feature;
	private String icon;
	private String id;
	/**
	 * Coordinates are strings here but floats in ReserveInfoParams, so they must be parsed when
	 * filling a reservation, and a null or non-numeric value will fail that parse.
	 */
	private String latitude;
	private String longitude;
	private String name;
	/**
	 * onlineApply and onlinePay are ints here, while ReserveInfoParams keeps booleans of the same
	 * names, so copying needs a comparison against a chosen int value.
	 */
	private int onlineApply;
	private int onlinePay;
	private int openTime;
	private String phone;
	private String photo;
	private float price;
	private String shortName;
	private String special;
	private int vipCard;
	
	public String getAddress() {
		return address;
	}

	public String getCharge() {
		return charge;
	}
	
	public int getCloseTime() {
		return closeTime;
	}

	public int getDayCount() {
		return dayCount;
	}

	public String getDistance() {
		return distance;
	}

	public String getFacility() {
		return facility;
	}

	/**
	 * Returns the raw server string, which is null when it was absent, so compare with the literal
	 * on the left to avoid a NullPointerException.
	 */
	public String getFavorite() {
		return favorite;
	}

	public float getFavPrice() {
		return favPrice;
	}
	
	public String getFeature() {
		return feature;
	}

	public String getIcon() {
		return icon;
	}

	public String getId() {
		return id;
	}

	public String getLatitude() {
		return latitude;
	}

	public String getLongitude() {
		return longitude;
	}

	public String getName() {
		return name;
	}

	public int getOnlineApply() {
		return onlineApply;
	}
	
	public int getOnlinePay() {
		return onlinePay;
	}

	public int getOpenTime() {
		return openTime;
	}

	public String getPhone() {
		return phone;
	}

	public String getPhoto() {
		return photo;
	}

	public float getPrice() {
		return price;
	}
	
	public String getShortName() {
		return shortName;
	}
	
	public String getSpecial() {
		return special;
	}

	public int getVipCard() {
		return vipCard;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setCharge(String charge) {
		this.charge = charge;
	}

	public void setCloseTime(int closeTime) {
		this.closeTime = closeTime;
	}

	public void setDayCount(int dayCount) {
		this.dayCount = dayCount;
	}

	public void setDistance(String distance) {
		this.distance = distance;
	}

	public void setFacility(String facility) {
		this.facility = facility;
	}

	public void setFavorite(String favorite) {
		this.favorite = favorite;
	}

	public void setFavPrice(float favPrice) {
		this.favPrice = favPrice;
	}
	
	public void setFeature(String feature) {
		this.feature = feature;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}

	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setOnlineApply(int onlineApply) {
		this.onlineApply = onlineApply;
	}

	public void setOnlinePay(int onlinePay) {
		this.onlinePay = onlinePay;
	}

	public void setOpenTime(int openTime) {
		this.openTime = openTime;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public void setPhoto(String photo) {
		this.photo = photo;
	}

	public void setPrice(float price) {
		this.price = price;
	}
	
	public void setShortName(String shortName) {
		this.shortName = shortName;
	}
	
	public void setSpecial(String special) {
		this.special = special;
	}

	public void setVipCard(int vipCard) {
		this.vipCard = vipCard;
	}
}
