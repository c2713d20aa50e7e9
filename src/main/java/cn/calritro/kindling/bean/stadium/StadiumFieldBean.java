/*
 * Describes one field of a stadium; all five properties can be parsed from JSON, but fastjson
 * writes only fieldName and id because the other three getters carry serialize=false.
 */
package cn.calritro.kindling.bean.stadium;

import com.alibaba.fastjson.annotation.JSONField;

public class StadiumFieldBean {
	
	private String fieldName;
	private String id;
	private int sportType; 
	private String stadiumId;
	private int status;
	
	public String getFieldName() {
		return fieldName;
	}
	
	public String getId() {
		return id;
	}
	
	/**
	 * Removing this annotation makes sportType appear in every serialized field, including those
	 * inside lists held by StadiumScheduleBean.
	 */
	@JSONField(serialize=false)
	public int getSportType() {
		return sportType;
	}
	
	@JSONField(serialize=false)
	public String getStadiumId() {
		return stadiumId;
	}
	
	@JSONField(serialize=false)
	public int getStatus() {
		return status;
	}
	
	public void setFieldName(String fieldName) {
		this.fieldName = fieldName;
	}
	
	public void setId(String id) {
		this.id = id;
	}
	
	public void setSportType(int sportType) {
		this.sportType = sportType;
	}
	
	public void setStadiumId(String stadiumId) {
		this.stadiumId = stadiumId;
	}
	
	public void setStatus(int status) {
		this.status = status;
	}
}
