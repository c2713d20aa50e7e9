/*
 * Describes an available app release: its application id, description, download URL, numeric
 * version code and display name, publish time, and whether it is a key update or a patch. The data
 * is only stored; comparing versions is left to callers.
 */
package cn.calritro.kindling.bean;

import java.util.Date;

public class UpdateInfoBean {

	private String appId;
	private String description;
	private String url;
	private int verCode;
	/**
	 * isKey and isPatch are ints rather than booleans, so callers compare them to numbers; the
	 * values used are not fixed here.
	 */
	private int isKey;
	private int isPatch;
	private String verName;
	private Date publishTime;

	/** 应用程序ID */
	public String getAppId() {return appId;}
	/** 描述 */
	public String getDescription() {return description;}
	/** 下载地址 */
	public String getUrl() {return url;}
	/** 版本号 */
	public int getVerCode() {return verCode;}
	/** 是否重点更新 */
	public int getIsKey() {return isKey;}
	/** 是否补丁包 */
	public int getIsPatch() {return isPatch;}
	/** 版本名称 */
	public String getVerName() {return verName;}
	/** 发布时间 */
	public Date getPublishTime() {return publishTime;}

	public void setAppId(String appId) {this.appId = appId;}
	public void setDescription(String description) {this.description = description;}
	public void setUrl(String url) {this.url = url;}
	public void setVerCode(int verCode) {this.verCode = verCode;}
	public void setIsKey(int isKey) {this.isKey = isKey;}
	public void setIsPatch(int isPatch) {this.isPatch = isPatch;}
	public void setVerName(String verName) {this.verName = verName;}
	public void setPublishTime(Date publishTime) {this.publishTime = publishTime;}

}
