/*
 * Parameters for an update check: the app id plus the installed version, both as a numeric code
 * and as a display name, filled through setters.
 */
package cn.calritro.kindling.bean;

/**
 * 检查更新的参数
 */
public class CheckUpdateParams {

	private String appId;
	private int verCode;
	private String verName;

	public String getAppId() {return appId;}
	public int getVerCode() {return verCode;}
	public String getVerName() {return verName;}

	public void setAppId(String appId) {this.appId = appId;}
	public void setVerCode(int verCode) {this.verCode = verCode;}
	public void setVerName(String verName) {this.verName = verName;}

}
