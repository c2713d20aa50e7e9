/*
 * One account-history entry: when it happened, its type code (see the class comment), the balance
 * and the amount.
 */
package cn.calritro.kindling.bean.user;

import java.util.Date;

/**
 * 账户记录; type 1 充值, 2 预订场地
 */
public class UserAccountRecordBean {

    /**
     * Both the getter and the setter hand over the same Date reference rather than a copy.
     */
    private Date time;
    private int type;
    /**
     * Balance and amount are floats, held as binary approximations, so a value such as 0.1 is not
     * exact.
     */
    private float balance;
    private float amount;

    public UserAccountRecordBean() {
    }

    public Date getTime() {
        return time;
    }

    public int getType() {
        return type;
    }

    public float getBalance() {
        return balance;
    }

    public float getAmount() {
        return amount;
    }

    public void setTime(Date time) {
        this.time = time;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setBalance(float balance) {
        this.balance = balance;
    }

    public void setAmount(float amount) {
        this.amount = amount;
    }
}
