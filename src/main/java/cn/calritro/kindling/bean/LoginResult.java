/*
 * Carries what login returns: the addresses of the chat, business, resource and stadium servers,
 * the logged-in user's MyInfoBean, the server's time and whether a newer app version exists.
 * Fields are only stored and returned; nothing here checks or parses them.
 */
package cn.calritro.kindling.bean;

public class LoginResult {

	private String chatServer;
	private String businessServer;
	private String resourceServer;
	private String stadiumServer;
	private MyInfoBean userInfo;
	/**
	 * Kept as a String, not a Date, so any parsing is left to callers.
	 */
	private String serverTime;
	private boolean update;

	/** 服务时间 */
	public String getServerTime() {return serverTime;}
	/** 聊天服务器地址 */
	public String getChatServer() {return chatServer;}
	/** 业务服务器路径 */
	public String getBusinessServer() {return businessServer;}
	/** 场馆服务器路径 */
	public String getStadiumServer() {return stadiumServer;}
	/** 用户资源服务器路径 */
	public String getResourceServer() {return resourceServer;}
	/** 用户信息 */
	public MyInfoBean getUserInfo() {return userInfo;}
	/** 是否有新版本 */
	public boolean isUpdate() {return update;}

	public void setServerTime(String serverTime) {this.serverTime = serverTime;}
	public void setBusinessServer(String businessServer) {this.businessServer = businessServer;}
	public void setChatServer(String chatServer) {this.chatServer = chatServer;}
	public void setResourceServer(String resourceServer) {this.resourceServer = resourceServer;}
	public void setStadiumServer(String stadiumServer) {this.stadiumServer = stadiumServer;}
	public void setUserInfo(MyInfoBean userInfo) {this.userInfo = userInfo;}
	public void setUpdate(boolean update) {this.update = update;}

}
