/*
 * Holds the logged-in user's full profile as a JSONBean, keyed in FinalDb by userId through @Id.
 * CurrentUser reads role and userId from the instance held in AppConfig.myInfo, and
 * OpenMatchesClickListener compares getUserId with a reservation's creator.
 */
package cn.calritro.kindling.bean;

import net.tsz.afinal.annotation.sqlite.Id;
import net.tsz.afinal.core.JSONBean;

/**
 * 当前登录用户的信息
 * The logged-in user as the server sends it at login; kept in FinalDb under userId.
 */
public class MyInfoBean extends JSONBean {

	@Id
	private String userId;		//用户ID
	private String userJid;		//聊天账号
	private String userName;		//登录名
	private String nickname;		//昵称
	private String icon;		//头像
	private String phone;		//手机号
	private String sign;
	/**
	 * city holds an id, not a name; the readable place text is in address.
	 */
	private String city;		//城市ID
	private String address;		//地址(省 市)
	private String description;		//个人描述
	/**
	 * Split on ',', a value with two commas yields three image addresses.
	 */
	private String album;		//相册, 逗号分隔的图片地址
	private String sportType;		//运动类型
	/**
	 * Other values have no name here. An int left unset reads as 0, the same as the uninitialised
	 * state.
	 */
	private int status;		//0 未初始化, -1 待验证手机
	/**
	 * CurrentUser.getRole returns this field of AppConfig.myInfo, so role checks read it from
	 * there.
	 */
	private int role;		//2/3 场馆管理
	/**
	 * 0, the unset default, is neither of the two listed values.
	 */
	private int sex;		//1 男, 2 女
	private int age;
	/**
	 * Height and weight are whole numbers in the units noted, so 175 means 175 cm.
	 */
	private int height;		//cm
	private int weight;		//kg
	private int salary;
	private int profession;
	private int love;		//情感状态
	/**
	 * As with status, an unset field reads 0 and therefore matches the no-password case.
	 */
	private int pwdStatus;		//0 未设置密码
	private int infoStatus;

	public String getUserId() {return userId;}
	public String getUserJid() {return userJid;}
	public String getUserName() {return userName;}
	public String getNickname() {return nickname;}
	public String getIcon() {return icon;}
	public String getPhone() {return phone;}
	public String getSign() {return sign;}
	public String getCity() {return city;}
	public String getAddress() {return address;}
	public String getDescription() {return description;}
	public String getAlbum() {return album;}
	public String getSportType() {return sportType;}
	public int getStatus() {return status;}
	public int getRole() {return role;}
	public int getSex() {return sex;}
	public int getAge() {return age;}
	public int getHeight() {return height;}
	public int getWeight() {return weight;}
	public int getSalary() {return salary;}
	public int getProfession() {return profession;}
	public int getLove() {return love;}
	public int getPwdStatus() {return pwdStatus;}
	public int getInfoStatus() {return infoStatus;}

	public void setUserId(String userId) {this.userId = userId;}
	public void setUserJid(String userJid) {this.userJid = userJid;}
	public void setUserName(String userName) {this.userName = userName;}
	public void setNickname(String nickname) {this.nickname = nickname;}
	public void setIcon(String icon) {this.icon = icon;}
	public void setPhone(String phone) {this.phone = phone;}
	public void setSign(String sign) {this.sign = sign;}
	public void setCity(String city) {this.city = city;}
	public void setAddress(String address) {this.address = address;}
	public void setDescription(String description) {this.description = description;}
	public void setAlbum(String album) {this.album = album;}
	public void setSportType(String sportType) {this.sportType = sportType;}
	public void setStatus(int status) {this.status = status;}
	public void setRole(int role) {this.role = role;}
	public void setSex(int sex) {this.sex = sex;}
	public void setAge(int age) {this.age = age;}
	public void setHeight(int height) {this.height = height;}
	public void setWeight(int weight) {this.weight = weight;}
	public void setSalary(int salary) {this.salary = salary;}
	public void setProfession(int profession) {this.profession = profession;}
	public void setLove(int love) {this.love = love;}
	public void setPwdStatus(int pwdStatus) {this.pwdStatus = pwdStatus;}
	public void setInfoStatus(int infoStatus) {this.infoStatus = infoStatus;}

}
