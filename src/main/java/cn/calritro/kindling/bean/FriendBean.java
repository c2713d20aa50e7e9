/*
 * Holds one friend's profile and relation to the current user as a JSONBean. The @Id on userId
 * makes it the primary key of this bean's FinalDb table.
 */
package cn.calritro.kindling.bean;

import net.tsz.afinal.annotation.sqlite.Id;
import net.tsz.afinal.core.JSONBean;

/**
 * 好友信息项, kept in FinalDb under userId
 */
public class FriendBean extends JSONBean {

	/**
	 * This is the key FinalDb stores and finds the row by.
	 */
	@Id
	private String userId;
	private String userJid;
	private String userName;
	private String name;		//通讯录名称
	private String nickname;
	private String icon;
	private String phone;
	/**
	 * The int fields start at 0 until set, so a stored 0 cannot be told apart from a missing
	 * value.
	 */
	private int sex;
	private int age;
	private int level;
	/**
	 * win and lose are plain counts with no derived ratio here, so any ratio computed from them
	 * must handle a zero total.
	 */
	private int win;
	private int lose;
	private String markName;
	private int relation;

	public String getUserId() {return userId;}
	public String getUserJid() {return userJid;}
	public String getUserName() {return userName;}
	public String getName() {return name;}
	public String getNickname() {return nickname;}
	public String getIcon() {return icon;}
	public String getPhone() {return phone;}
	public int getSex() {return sex;}
	public int getAge() {return age;}
	public int getLevel() {return level;}
	public int getWin() {return win;}
	public int getLose() {return lose;}
	public String getMarkName() {return markName;}
	public int getRelation() {return relation;}

	public void setUserId(String userId) {this.userId = userId;}
	public void setUserJid(String userJid) {this.userJid = userJid;}
	public void setUserName(String userName) {this.userName = userName;}
	public void setName(String name) {this.name = name;}
	public void setNickname(String nickname) {this.nickname = nickname;}
	public void setIcon(String icon) {this.icon = icon;}
	public void setPhone(String phone) {this.phone = phone;}
	public void setSex(int sex) {this.sex = sex;}
	public void setAge(int age) {this.age = age;}
	public void setLevel(int level) {this.level = level;}
	public void setWin(int win) {this.win = win;}
	public void setLose(int lose) {this.lose = lose;}
	public void setMarkName(String markName) {this.markName = markName;}
	public void setRelation(int relation) {this.relation = relation;}

}
