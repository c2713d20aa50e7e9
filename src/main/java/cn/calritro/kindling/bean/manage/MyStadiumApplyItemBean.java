/*
 * One item of a stadium application, linking an application id to a block and a field, with its
 * own id, price, time range and status. It is the element type of MyStadiumApplyBean's item list.
 */
package cn.calritro.kindling.bean.manage;

public class MyStadiumApplyItemBean {

	private String applyId;
	private String blockId;
	private String fieldId;
	private String id;
	/**
	 * Price is held as a String here, whereas MyStadiumBlockBean keeps its price as a float.
	 */
	private String price;
	private float endTime;
	private float startTime;
	private int status;

	public String getApplyId() {return applyId;}
	public String getBlockId() {return blockId;}
	public float getEndTime() {return endTime;}
	public String getFieldId() {return fieldId;}
	public String getId() {return id;}
	public String getPrice() {return price;}
	public float getStartTime() {return startTime;}
	public int getStatus() {return status;}

	public void setApplyId(String applyId) {this.applyId = applyId;}
	public void setBlockId(String blockId) {this.blockId = blockId;}
	public void setEndTime(float endTime) {this.endTime = endTime;}
	public void setFieldId(String fieldId) {this.fieldId = fieldId;}
	public void setId(String id) {this.id = id;}
	public void setPrice(String price) {this.price = price;}
	public void setStartTime(float startTime) {this.startTime = startTime;}
	public void setStatus(int status) {this.status = status;}

}
