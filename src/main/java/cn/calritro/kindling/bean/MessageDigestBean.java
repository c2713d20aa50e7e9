/*
 * Summarises new activity per source: a source id, when it last changed and how many new items it
 * holds. It extends JSONBean, and the TYPE_ constants are marked @Transient so the afinal SQLite
 * mapping leaves them out of the stored columns.
 */
package cn.calritro.kindling.bean;

import java.util.Date;

import net.tsz.afinal.annotation.sqlite.Transient;
import net.tsz.afinal.core.JSONBean;

/** 消息摘要
 * <p>来源ID
 * <p>最新更新时间
 * <p>更新数量
 */
public class MessageDigestBean extends JSONBean {

	@Transient
	public static final int TYPE_USER_RELATION = 1;
	@Transient
	public static final int TYPE_STADIUM = 2;
	@Transient
	public static final int TYPE_COACH = 3;
	@Transient
	public static final int TYPE_RESERVE = 4;
	@Transient
	public static final int TYPE_NORMAL = 9;

	private String id;
	private Date updateTime;
	private int newCount;

	public String getId() {return id;}
	public Date getUpdateTime() {return updateTime;}
	public int getNewCount() {return newCount;}

	public void setId(String id) {this.id = id;}
	public void setUpdateTime(Date updateTime) {this.updateTime = updateTime;}
	public void setNewCount(int newCount) {this.newCount = newCount;}

}
