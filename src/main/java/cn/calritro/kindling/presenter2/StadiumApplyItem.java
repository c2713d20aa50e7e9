/*
 * Holds one stadium application's display values plus the MyStadiumApplyBean they came from;
 * distance and price are what DistanceComparator and PriceComparator sort by.
 */
package cn.calritro.kindling.presenter2;

import cn.calritro.kindling.bean.manage.MyStadiumApplyBean;

/**
 * 用于展示场馆申请的UI模型
 */
public final class StadiumApplyItem {
	private String name;
	private String time;
	private int count;
	/**
	 * Stored as float; the comparators widen it to double for Double.compare.
	 */
	private float distance;
	private float price;
	/**
	 * address and contact have setters only; nothing in this class reads them back.
	 */
	private String address;
	private String contact;
	private String remark;
	private String reason;
	private int status;
	/**
	 * Kept so a row can lead back to its source bean; the setter stores and the getter returns the
	 * same reference.
	 */
	private MyStadiumApplyBean applyBean;

	public final int getCount() {
		return this.count;
	}

	public final String getRemark() {
		return this.remark;
	}

	/**
	 * No range check: negative or NaN values are stored as given, and Double.compare sorts NaN
	 * after every other value.
	 */
	public final void setDistance(float distance) {
		this.distance = distance;
	}

	public final void setCount(int count) {
		this.count = count;
	}

	public final void setApplyBean(MyStadiumApplyBean applyBean) {
		this.applyBean = applyBean;
	}

	public final MyStadiumApplyBean getApplyBean() {
		return this.applyBean;
	}

	public final void setRemark(String remark) {
		this.remark = remark;
	}

	public final String getReason() {
		return this.reason;
	}

	public final String getName() {
		return this.name;
	}

	public final void setPrice(float price) {
		this.price = price;
	}

	public final void setStatus(int status) {
		this.status = status;
	}

	public final int getStatus() {
		return this.status;
	}

	public final void setReason(String reason){
		this.reason = reason;
	}

    public final float getDistance() {
        return this.distance;
    }

    public final void setAddress(String address) {
		this.address = address;
	}

    public final void setContact(String contact) {
		this.contact = contact;
	}

    public final void setName(String name) {
		this.name = name;
	}

    public final void setTime(String time) {
		this.time = time;
	}

    public final String getTime() {
		return this.time;
	}

    public final float getPrice() {
        return this.price;
    }
}
