/*
 * Records one movement on a membership card: when it happened, a numeric type, the amount moved
 * and the resulting balance, plus a reference id, the card name and a unit. Amounts are floats and
 * the time is a Date; the getter returns the stored Date object itself, so changes to it show up
 * in the bean.
 */
package cn.calritro.kindling.bean.user;

import java.util.Date;

/**
 * 会员卡记录bean
 */
public class MemberCardRecordBean {
    /** 余额 */
    private float balance;
    /** 消费时间 */
    private Date moveTime;
    /** 消费类型 */
    private int moveType;
    /** 消费金额 */
    private float quantity;
    /** 关联id */
    private String referenceId;
    /** 会员卡名称 */
    private String subject;
    /** 单位 */
    private String unit;
    
    public MemberCardRecordBean() {
        
    }

    
    public float getBalance() {
        return balance;
    }

    
    public Date getMoveTime() {
        return moveTime;
    }

    
    /**
     * Returns the raw type code, which is 0 when never set; this class gives no meaning to any
     * value.
     */
    public int getMoveType() {
        return moveType;
    }

    
    public float getQuantity() {
        return quantity;
    }

    
    public String getReferenceId() {
        return referenceId;
    }

    
    public String getSubject() {
        return subject;
    }

    
    public String getUnit() {
        return unit;
    }

    
    public void setBalance(float balance) {
        this.balance = balance;
    }

    
    public void setMoveTime(Date moveTime) {
        this.moveTime = moveTime;
    }

    
    public void setMoveType(int moveType) {
        this.moveType = moveType;
    }

    
    public void setQuantity(float quantity) {
        this.quantity = quantity;
    }

    
    public void setReferenceId(String referenceId) {
        this.referenceId = referenceId;
    }

    
    public void setSubject(String subject) {
        this.subject = subject;
    }

    
    public void setUnit(String unit) {
        this.unit = unit;
    }
}
