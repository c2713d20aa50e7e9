/*
 * Holds one user's full profile. It covers identity (ids, names, icon), the album and tag list,
 * body and profile numbers, the relation to the current user, phone and position, and game
 * counters. It extends JSONBean, and afinal's Id annotation marks userId as the key column for its
 * sqlite layer. Every field is read and written only through its own plain accessor.
 */
package cn.calritro.kindling.bean.user;

import java.util.List;

import net.tsz.afinal.annotation.sqlite.Id;
import net.tsz.afinal.core.JSONBean;

/**
 * 用户详情, kept in FinalDb under userId
 */
public class UserInfoBean extends JSONBean {

    /**
     * userId is the row key, so two beans with the same userId refer to the same stored record.
     */
    @Id
    private String userId;
    private String userJid;
    private String userName;
    private String name;
    private String nickname;
    private String icon;
    /**
     * Splitting "a.jpg,b.jpg" on ',' gives two entries, but splitting an empty string gives one
     * empty entry rather than none.
     */
    private String album;    //相册, 逗号分隔
    /**
     * The setter keeps the caller's list, and the getter returns that same list, so edits made
     * through either show up in this bean.
     */
    private List<UserMarkBean> markList;    //标签
    /**
     * Sex and the other int fields read 0 when never set, which cannot be told apart from a stored
     * 0.
     */
    private int sex;
    private int age;
    private int height;
    private int weight;
    private String address;
    private String description;
    private int profession;
    private int salary;
    private int love;
    /**
     * A bean whose relation was never set reads 0, which is the stranger case in the codes above.
     */
    private int relation;    //0 陌生人, 1 好友, 2 已请求
    private String phone;
    /**
     * Latitude and longitude are kept as text, as in UpdateLocationParams, and are not parsed
     * here.
     */
    private String latitude;
    private String longitude;
    private int level;
    /**
     * The three result counters are independent ints, and nothing here derives a total or a rate
     * from them. A caller working out a win share computes it, e.g. 3 wins out of 3+1+2 gives 0.5.
     */
    private int win;    //胜
    private int flee;    //逃
    private int lose;    //负
    private int reserve;    //预订次数
    /**
     * markName is a plain string separate from markList, and the two are not kept in step here.
     */
    private String markName;

    public UserInfoBean() {
    }

    public String getUserId() {
        return userId;
    }

    public String getUserJid() {
        return userJid;
    }

    public String getUserName() {
        return userName;
    }

    public String getName() {
        return name;
    }

    public String getNickname() {
        return nickname;
    }

    public String getIcon() {
        return icon;
    }

    public String getAlbum() {
        return album;
    }

    public List<UserMarkBean> getMarkList() {
        return markList;
    }

    public int getSex() {
        return sex;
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

    public String getAddress() {
        return address;
    }

    public String getDescription() {
        return description;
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

    public int getRelation() {
        return relation;
    }

    public String getPhone() {
        return phone;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public int getLevel() {
        return level;
    }

    public int getWin() {
        return win;
    }

    public int getFlee() {
        return flee;
    }

    public int getLose() {
        return lose;
    }

    public int getReserve() {
        return reserve;
    }

    public String getMarkName() {
        return markName;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserJid(String userJid) {
        this.userJid = userJid;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setAlbum(String album) {
        this.album = album;
    }

    public void setMarkList(List<UserMarkBean> markList) {
        this.markList = markList;
    }

    public void setSex(int sex) {
        this.sex = sex;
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

    public void setAddress(String address) {
        this.address = address;
    }

    public void setDescription(String description) {
        this.description = description;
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

    public void setRelation(int relation) {
        this.relation = relation;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setWin(int win) {
        this.win = win;
    }

    public void setFlee(int flee) {
        this.flee = flee;
    }

    public void setLose(int lose) {
        this.lose = lose;
    }

    public void setReserve(int reserve) {
        this.reserve = reserve;
    }

    public void setMarkName(String markName) {
        this.markName = markName;
    }
}
