/*
 * Holds a user's account summary: balance, accumulated spending and recharge, credit, current and
 * total points, user id, last modification time and the list of member cards. It extends JSONBean,
 * and getCards is its only accessor with logic, creating the list on first use.
 */
package cn.calritro.kindling.bean.user;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import net.tsz.afinal.core.JSONBean;

/**
 * 用户账户详情bean
 */
public class UserAccountBean extends JSONBean {
    /** 余额 */
    private float balance;
    /** 会员卡列表 */
    private List<MemberCardBean> cards;
    /** 累计总消费 */
    private float cost;
    /** 信用 */
    private int credit;
    /** 修改时间 */
    private Date modifyTime;
    /** 当前积分 */
    private int points;
    /** 累计充值 */
    private float recharge;
    /** 累计积分 */
    private int totalPoints;
    /** 用户id */
    private int userId;
    
    public UserAccountBean() {
    }
    
    public float getBalance() {
        return balance;
    }

    /**
     * Never returns null: if no list has been set, an empty ArrayList is created and kept in the
     * field, so items added to the returned list stay in the bean and later calls see them.
     */
    public List<MemberCardBean> getCards() {
        if (cards == null){
            cards = new ArrayList<MemberCardBean>();
        }
        return cards;
    }

    public float getCost() {
        return cost;
    }

    public int getCredit() {
        return credit;
    }

    public Date getModifyTime() {
        return modifyTime;
    }

    public int getPoints() {
        return points;
    }

    public float getRecharge() {
        return recharge;
    }

    public int getTotalPoints() {
        return totalPoints;
    }

    public int getUserId() {
        return userId;
    }

    public void setBalance(float balance) {
        this.balance = balance;
    }

    /**
     * Stores the reference as given; passing null makes the next getCards call create a fresh
     * empty list.
     */
    public void setCards(List<MemberCardBean> cards) {
        this.cards = cards;
    }

    public void setCost(float cost) {
        this.cost = cost;
    }

    public void setCredit(int credit) {
        this.credit = credit;
    }

    public void setModifyTime(Date modifyTime) {
        this.modifyTime = modifyTime;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    public void setRecharge(float recharge) {
        this.recharge = recharge;
    }

    public void setTotalPoints(int totalPoints) {
        this.totalPoints = totalPoints;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

}
