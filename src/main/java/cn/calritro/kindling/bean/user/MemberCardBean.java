/*
 * One member card: its id, type code, name, the venue it belongs to and its balance. It implements
 * Serializable, so Java serialization can write and read it.
 */
package cn.calritro.kindling.bean.user;

import java.io.Serializable;

/**
 * 会员卡
 */
public class MemberCardBean implements Serializable {

    private String id;
    private int type;
    private String name;
    private String stadiumName;
    /**
     * The balance is a float, so amounts are binary approximations; 0.1, for example, is not held
     * exactly, and sums of many cents can drift.
     */
    private float balance;

    public MemberCardBean() {
    }

    public String getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getStadiumName() {
        return stadiumName;
    }

    public float getBalance() {
        return balance;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStadiumName(String stadiumName) {
        this.stadiumName = stadiumName;
    }

    public void setBalance(float balance) {
        this.balance = balance;
    }
}
