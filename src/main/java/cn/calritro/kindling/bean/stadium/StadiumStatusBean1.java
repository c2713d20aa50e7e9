/*
 * Holds the state of one stadium block at one time on a date: block and block name, price, status
 * and an int time.
 */
package cn.calritro.kindling.bean.stadium;

import java.util.Date;

public class StadiumStatusBean1 {
	
	private String block;
	private String blockName;
	private Date date;
	private String id;
	/**
	 * price is a String here, unlike the float price in StadiumBlockBean, so arithmetic on it
	 * needs parsing first.
	 */
	private String price;
	private String stadiumId;
	private int status;
	/**
	 * time is a plain int that setting date does not affect; the caller must keep the two in step.
	 */
	private int time;
	
	public String getBlock() {
		return block;
	}
	
	public String getBlockName() {
		return blockName;
	}
	
	public Date getDate() {
		return date;
	}
	
	public String getId() {
		return id;
	}
	
	public String getPrice() {
		return price;
	}
	
	public String getStadiumId() {
		return stadiumId;
	}
	
	public int getStatus() {
		return status;
	}
	
	public int getTime() {
		return time;
	}
	
	public void setBlock(String block) {
		this.block = block;
	}
	
	public void setBlockName(String blockName) {
		this.blockName = blockName;
	}
	
	public void setDate(Date date) {
		this.date = date;
	}
	
	public void setId(String id) {
		this.id = id;
	}
	
	public void setPrice(String price) {
		this.price = price;
	}
	
	public void setStadiumId(String stadiumId) {
		this.stadiumId = stadiumId;
	}
	
	public void setStatus(int status) {
		this.status = status;
	}
	
	public void setTime(int time) {
		this.time = time;
	}
}
