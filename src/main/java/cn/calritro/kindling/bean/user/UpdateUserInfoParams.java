/*
 * Carries the editable parts of one user's profile for an update: the id, nickname, numeric body
 * and profile values, free text and a modification time. Each field is read and written through
 * its own accessor, with no check or conversion.
 */
package cn.calritro.kindling.bean.user;

import java.util.Date;

/**
 * 修改用户信息的参数
 */
public class UpdateUserInfoParams {

    private String userId;
    private String nickname;
    /**
     * The int fields read 0 when left unset, so this object alone cannot tell an unset value from
     * an explicit 0.
     */
    private int age;
    private int height;
    private int weight;
    /**
     * Profession, salary and love are stored as int codes, and their meanings are not defined in
     * this class.
     */
    private int profession;
    private int salary;
    private int love;
    private String description;
    private String address;
    /**
     * The setter stores the caller's Date object itself, and the getter returns that same object.
     * Changing that Date later therefore changes this field too.
     */
    private Date modifyTime;

    public UpdateUserInfoParams() {
    }

    public String getUserId() {
        return userId;
    }

    public String getNickname() {
        return nickname;
    }

    public int getAge() {
        return age;
    }

    public int getHeight() {
        return height;
    }

    public int getWeight() {
        return weight;
    }

    public int getProfession() {
        return profession;
    }

    public int getSalary() {
        return salary;
    }

    public int getLove() {
        return love;
    }

    public String getDescription() {
        return description;
    }

    public String getAddress() {
        return address;
    }

    public Date getModifyTime() {
        return modifyTime;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public void setProfession(int profession) {
        this.profession = profession;
    }

    public void setSalary(int salary) {
        this.salary = salary;
    }

    public void setLove(int love) {
        this.love = love;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setModifyTime(Date modifyTime) {
        this.modifyTime = modifyTime;
    }
}
