/*
 * Holds one contact entry for the home message list: the user's id, name, icon, age, sex, level,
 * win and loss counts, chat address, latest message text and unread count. The constructor fixes
 * the display type, and every other field starts at Java's default (null or 0) until its setter
 * runs.
 */
package cn.calritro.kindling.bean;

/** 首页消息按钮项
 * <p>name 用户名
 * <p>id 用户ID
 * <p>icon 用户头像
 * <p>age 年龄
 * <p>win 胜利场次
 * <p>lose 失败场次
 * <p>level 等级
 * <p>sex 性别
 * <p>text 消息内容
 * <p>newMsgCount 未读信息数
 * <p>type 第一次进入 0  首页 1   头像显示   消息内容
 */
public class ContactItem {
	private String id;
	private String name;
	private String icon;
	private int age;
	private int sex;
	private int level;
	private String text;
	/**
	 * Exposed as getNewMessageCount and setNewMessageCount, so bean-property tools see the name
	 * newMessageCount, not newMsgCount.
	 */
	private int newMsgCount;//未读信息数
	private int type;	//0，第一次进入   1：第一页的头像显示    3:消息的内容
	private int win;
	private int lose;
	private String userJid;

	/**
	 * The only constructor, so every ContactItem must be built with a type; there is no
	 * no-argument constructor for reflection-based creation.
	 */
	public ContactItem(int type){
		this.type =	type;
	}
	public int getAge() {return this.age;}

	public String getIcon() {return this.icon;}

	public String getId() {return this.id;}

	public int getLevel() {return this.level;}

	public int getLose() {return this.lose;}

	public String getName() {return this.name;}
	public int getNewMessageCount(){return this.newMsgCount;}
	public int getSex() {return this.sex;}

	public String getText() {return this.text;}

	public int getType() {return this.type;}

	public String getUserJid() {return userJid;}

	public int getWin() {return win;}

	public void setAge(int age) {this.age = age;}

	public void setIcon(String icon) {this.icon = icon;}

	public void setId(String id) {this.id = id;}

	public void setLevel(int level) {this.level = level;}

	public void setLose(int lose) {this.lose = lose;}

	public void setName(String name) {this.name = name;}

	public void setNewMessageCount(int newMessageCount){this.newMsgCount = newMessageCount;}

	public void setSex(int sex) {this.sex = sex;}

	public void setText(String text) {this.text = text;}

	public void setType(int type) {this.type = type;}

	public void setUserJid(String jid) {this.userJid = jid;}

	public void setWin(int win) {this.win = win;}

}
