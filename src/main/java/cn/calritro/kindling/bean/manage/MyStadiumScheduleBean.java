/*
 * One schedulable block of a stadium on a date, as a JSONBean: the block and its name, an int
 * time, a price as text and a status taken from the three STATUS_ values. The STATUS_ constants
 * are @Transient so the afinal mapping does not store them as columns.
 */
package cn.calritro.kindling.bean.manage;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Date;

import net.tsz.afinal.annotation.sqlite.Transient;
import net.tsz.afinal.core.JSONBean;

public class MyStadiumScheduleBean extends JSONBean {

	/** 可以预约 */
	@Transient
	public static final int STATUS_FREE = 1;
	/** 预约确认中 */
	@Transient
	public static final int STATUS_HOLD = 2;
	/** 已被预约 */
	@Transient
	public static final int STATUS_OBLIGATE = 3;

	private String id;
	private String stadiumId;
	private Date date;
	private int time;
	private String price;
	private String block;
	private String blockName;
	private int status;

	public String getBlock() {return block;}
	public String getBlockName() {return blockName;}
	public Date getDate() {return date;}
	public String getId() {return id;}
	public String getPrice() {return price;}
	/**
	 * fastjson skips this getter when writing JSON, so stadiumId is left out of serialized output
	 * while setStadiumId can still fill it; the other fields are written as usual.
	 */
	@JSONField(serialize=false)
	public String getStadiumId() {return stadiumId;}
	public int getStatus() {return status;}
	public int getTime() {return time;}

	public void setBlock(String block) {this.block = block;}
	public void setBlockName(String blockName) {this.blockName = blockName;}
	public void setDate(Date date) {this.date = date;}
	public void setId(String id) {this.id = id;}
	public void setPrice(String price) {this.price = price;}
	public void setStadiumId(String stadiumId) {this.stadiumId = stadiumId;}
	public void setStatus(int status) {this.status = status;}
	public void setTime(int time) {this.time = time;}

}
