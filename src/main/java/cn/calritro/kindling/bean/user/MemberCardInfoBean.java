/*
 * Describes one membership card for display: its name, stadium name and icon, sport, remaining
 * count, balance, discount, recharge and bonus amounts, and expiry. Every value is kept as a
 * String, so the bean parses no numbers or dates; whatever text is set comes back unchanged, and
 * unset fields read as null.
 */
package cn.calritro.kindling.bean.user;

/**
 * 会员卡信息bean 
 */
public class MemberCardInfoBean {
    /** 剩余次数 */
    private String amount;
    /** 余额 */
    private String balance;
    /** 折扣 */
    private String discount;
    /** 会员卡名称 */
    private String name;
    /** 赠送金额 */
    private String present;
    /** 消费次数 */
    private String quantity;
    /** 充值金额 */
    private String recharge;
    /** 运动类型 */
    private String sportName;
    /** 场馆icon */
    private String stadiumIcon;
    /** 场馆名称 */
    private String stadiumName;
    /** 有效日期 */
    private String validTime;
    
    /**
     * Leaves all eleven fields null; they are filled afterwards through the setters.
     */
    public MemberCardInfoBean() {
        
    }

    
    /**
     * Returns the remaining-count text unchanged; a caller that does arithmetic on it must parse
     * it first and handle null when the field was never set.
     */
    public String getAmount() {
        return amount;
    }

    
    public String getBalance() {
        return balance;
    }

    
    public String getDiscount() {
        return discount;
    }

    
    public String getName() {
        return name;
    }

    
    public String getPresent() {
        return present;
    }

    
    public String getQuantity() {
        return quantity;
    }

    
    public String getRecharge() {
        return recharge;
    }

    
    public String getSportName() {
        return sportName;
    }

    
    public String getStadiumIcon() {
        return stadiumIcon;
    }

    
    public String getStadiumName() {
        return stadiumName;
    }

    
    public String getValidTime() {
        return validTime;
    }

    
    public void setAmount(String amount) {
        this.amount = amount;
    }

    
    public void setBalance(String balance) {
        this.balance = balance;
    }

    
    /**
     * Stores the discount text as given, with no range or format check, so an empty or non-numeric
     * string is accepted.
     */
    public void setDiscount(String discount) {
        this.discount = discount;
    }

    
    public void setName(String name) {
        this.name = name;
    }

    
    public void setPresent(String present) {
        this.present = present;
    }

    
    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    
    public void setRecharge(String recharge) {
        this.recharge = recharge;
    }

    
    public void setSportName(String sportName) {
        this.sportName = sportName;
    }

    
    public void setStadiumIcon(String stadiumIcon) {
        this.stadiumIcon = stadiumIcon;
    }

    
    public void setStadiumName(String stadiumName) {
        this.stadiumName = stadiumName;
    }

    
    /**
     * The expiry is text rather than a Date, so comparing it with the current time needs parsing
     * by the caller.
     */
    public void setValidTime(String validTime) {
        this.validTime = validTime;
    }
}
