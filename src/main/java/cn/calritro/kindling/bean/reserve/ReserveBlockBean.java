/*
 * Holds string identifiers for a field and a block, a field name, and a float start time, end time
 * and price, all through plain accessors.
 */
package cn.calritro.kindling.bean.reserve;

public class ReserveBlockBean {
	private String fieldId, blockId, fieldName;
	/**
	 * Times and price are floats with no unit or range check. Nothing here ensures that endTime is
	 * after startTime or that price is non-negative.
	 */
	private float startTime, endTime, price;
	
	public String getBlockId() {
		return blockId;
	}
	public float getEndTime() {
		return endTime;
	}
	public String getFieldId() {
		return fieldId;
	}
	public String getFieldName() {
		return fieldName;
	}
	public float getPrice() {
		return price;
	}
	public float getStartTime() {
		return startTime;
	}
	public void setBlockId(String blockId) {
		this.blockId = blockId;
	}
	public void setEndTime(float endTime) {
		this.endTime = endTime;
	}
	public void setFieldId(String fieldId) {
		this.fieldId = fieldId;
	}
	public void setFieldName(String fieldName) {
		this.fieldName = fieldName;
	}
	public void setPrice(float price) {
		this.price = price;
	}
	public void setStartTime(float startTime) {
		this.startTime = startTime;
	}
	
}
