/*
 * One field of a managed stadium: its id and the name shown for it.
 */
package cn.calritro.kindling.bean.manage;

/**
 * 场馆的场地
 */
public class MyStadiumFieldBean {

	private String id;
	private String fieldName;

	public String getId() {return id;}
	public String getFieldName() {return fieldName;}

	public void setId(String id) {this.id = id;}
	public void setFieldName(String fieldName) {this.fieldName = fieldName;}

}
