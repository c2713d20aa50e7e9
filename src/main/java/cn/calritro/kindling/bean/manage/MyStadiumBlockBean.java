/*
 * One block of a stadium field: its id, the field and application it belongs to, a status, a float
 * price and an int time. MyStadiumStatusBean holds a list of these for one date.
 */
package cn.calritro.kindling.bean.manage;

public class MyStadiumBlockBean {

	private String applyId;
	private String fieldId;
	private String id;
	private int status;
	private float price;
	private int time;

	public String getApplyId() {return applyId;}
	public String getFieldId() {return fieldId;}
	public String getId() {return id;}
	public float getPrice() {return price;}
	public int getStatus() {return status;}
	public int getTime() {return time;}

	public void setApplyId(String applyId) {this.applyId = applyId;}
	public void setFieldId(String fieldId) {this.fieldId = fieldId;}
	public void setId(String id) {this.id = id;}
	public void setPrice(float price) {this.price = price;}
	public void setStatus(int status) {this.status = status;}
	public void setTime(int time) {this.time = time;}

}
