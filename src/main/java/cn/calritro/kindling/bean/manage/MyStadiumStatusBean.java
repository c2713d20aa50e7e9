/*
 * Status of one stadium on a single date as a JSONBean: an id, the date and the list of
 * MyStadiumBlockBean blocks. getBlocks returns null until a list is set.
 */
package cn.calritro.kindling.bean.manage;

import java.util.Date;
import java.util.List;

import net.tsz.afinal.core.JSONBean;

public class MyStadiumStatusBean extends JSONBean {

	private String id;
	private Date date;
	private List<MyStadiumBlockBean> blocks;

	public List<MyStadiumBlockBean> getBlocks() {return blocks;}
	public Date getDate() {return date;}
	public String getId() {return id;}

	public void setBlocks(List<MyStadiumBlockBean> blocks) {this.blocks = blocks;}
	public void setDate(Date date) {this.date = date;}
	public void setId(String id) {this.id = id;}

}
