/*
 * Parameters that initialise a new user's profile: nickname, sex and age, set through setters. The
 * ints stay 0 until they are set.
 */
package cn.calritro.kindling.bean;

/**
 * 初始化用户信息的参数
 */
public class InitInfoParams {

	private String nickname;
	private int sex;
	private int age;

	public String getNickname() {return nickname;}
	public int getSex() {return sex;}
	public int getAge() {return age;}

	public void setNickname(String nickname) {this.nickname = nickname;}
	public void setSex(int sex) {this.sex = sex;}
	public void setAge(int age) {this.age = age;}

}
