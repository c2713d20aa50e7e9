/*
 * Parameters of a login request: the credentials, the app id and version, and a description of the
 * device and operating system. All of them are filled through setters before the request is built.
 */
package cn.calritro.kindling.bean;

/**
 * 登录参数
 */
public class LoginParams {

	private String userName;
	private String password;
	private String appId;
	/**
	 * verCode is the numeric version and verName the display string, as in CheckUpdateParams.
	 */
	private int verCode;
	private String verName;
	/**
	 * The device and OS fields are free strings, and this class imposes no format on them.
	 */
	private String deviceId;
	private String deviceModel;
	private String osVersion;
	private String osType;

	public String getUserName() {return userName;}
	public String getPassword() {return password;}
	public String getAppId() {return appId;}
	public int getVerCode() {return verCode;}
	public String getVerName() {return verName;}
	public String getDeviceId() {return deviceId;}
	public String getDeviceModel() {return deviceModel;}
	public String getOsVersion() {return osVersion;}
	public String getOsType() {return osType;}

	public void setUserName(String userName) {this.userName = userName;}
	public void setPassword(String password) {this.password = password;}
	public void setAppId(String appId) {this.appId = appId;}
	public void setVerCode(int verCode) {this.verCode = verCode;}
	public void setVerName(String verName) {this.verName = verName;}
	public void setDeviceId(String deviceId) {this.deviceId = deviceId;}
	public void setDeviceModel(String deviceModel) {this.deviceModel = deviceModel;}
	public void setOsVersion(String osVersion) {this.osVersion = osVersion;}
	public void setOsType(String osType) {this.osType = osType;}

}
