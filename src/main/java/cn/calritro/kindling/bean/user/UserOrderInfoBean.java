/*
 * Holds one venue order in full: ids for the order, user, card, stadium and group reservation, the
 * order date with start and end times, field names, original and paid amounts, and int codes for
 * payment type, payment status, order status, process step, entrance, origin and unsubscribe
 * state. It extends JSONBean and implements Serializable, which reaches into its items list of
 * UserOrderInfoBaseBean entries. The accessors are plain, with no derived values and no checks.
 */
package cn.calritro.kindling.bean.user;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import net.tsz.afinal.core.JSONBean;

/**
 *  订单详情Bean
 */
public class UserOrderInfoBean extends JSONBean implements Serializable {
    private String cardId;              //会员卡id
    private int consumeCode;            //消费码
    private Date createTime;            //订单创建时间
    private Date date;                  //订单日期
    /**
     * Start and end times are floats, not Dates, and this class fixes no unit for them, so callers
     * must agree on one before comparing them with date.
     */
    private float endTime;              //结束时间
    private int entrance;               //入口
    private String fields;              //场地名称
    private String id;                  //订单id
    /**
     * Unlike UserAccountBean.getCards, getItems does no lazy creation, so this list stays null
     * until set and callers must check for null before iterating.
     */
    private List<UserOrderInfoBaseBean> items;      //支付扩展字段
    private Date modifyTime;                        //订单修改时间
    private int origin;                             //入口类型
    /**
     * Both the original and paid amounts are floats, so sums of cent values may not come out
     * exact.
     */
    private float originalAmount;                   //原始金额
    private float payAmount;                        //支付金额
    /**
     * Payment status, payment type, order status, process, entrance, origin and unsubscribe are
     * raw int codes defaulting to 0; this class defines no named constants for them.
     */
    private int payStatus;                          //支付状态
    private int payment;                            //支付类型
    private String phone;                           //手机号码
    private int process;                            //订单流程
    private String reserveId;                       //团体预定id
    private int sportType;                          //运动类型
    private String stadiumIcon;                     //场馆icon
    private String stadiumId;                       //场馆id
    private String stadiumName;                     //场馆名称
    private float startTime;                        //开始时间
    private int status;                             //订单状态
    private String unit;                            //单位
    private int unsubscribe;                        //退订状态
    private String userId;                          //用户id
    private String userName;                        //用户name
    
    /**
     * Fields start at null, 0 or 0.0 until filled through the setters.
     */
    public UserOrderInfoBean() {
        
    }

    public String getCardId() {
        return cardId;
    }

    public int getConsumeCode() {
        return consumeCode;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public Date getDate() {
        return date;
    }

    public float getEndTime() {
        return endTime;
    }

    public int getEntrance() {
        return entrance;
    }

    public String getFields() {
        return fields;
    }

    public String getId() {
        return id;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it change the order.
     */
    public List<UserOrderInfoBaseBean> getItems() {
        return items;
    }

    public Date getModifyTime() {
        return modifyTime;
    }

    public int getOrigin() {
        return origin;
    }

    public float getOriginalAmount() {
        return originalAmount;
    }

    public float getPayAmount() {
        return payAmount;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public int getPayment() {
        return payment;
    }

    public String getPhone() {
        return phone;
    }

    public int getProcess() {
        return process;
    }

    public String getReserveId() {
        return reserveId;
    }

    public int getSportType() {
        return sportType;
    }

    public String getStadiumIcon() {
        return stadiumIcon;
    }

    public String getStadiumId() {
        return stadiumId;
    }

    public String getStadiumName() {
        return stadiumName;
    }

    public float getStartTime() {
        return startTime;
    }

    public int getStatus() {
        return status;
    }

    public String getUnit() {
        return unit;
    }

    public int getUnsubscribe() {
        return unsubscribe;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setConsumeCode(int consumeCode) {
        this.consumeCode = consumeCode;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public void setEndTime(float endTime) {
        this.endTime = endTime;
    }

    public void setEntrance(int entrance) {
        this.entrance = entrance;
    }

    public void setFields(String fields) {
        this.fields = fields;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Keeps the caller's list reference, so for the order to serialize, the list implementation
     * passed in must itself be serializable, as ArrayList is.
     */
    public void setItems(List<UserOrderInfoBaseBean> items) {
        this.items = items;
    }

    public void setModifyTime(Date modifyTime) {
        this.modifyTime = modifyTime;
    }

    public void setOrigin(int origin) {
        this.origin = origin;
    }

    public void setOriginalAmount(float originalAmount) {
        this.originalAmount = originalAmount;
    }

    public void setPayAmount(float payAmount) {
        this.payAmount = payAmount;
    }

    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
    }

    public void setPayment(int payment) {
        this.payment = payment;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setProcess(int process) {
        this.process = process;
    }

    public void setReserveId(String reserveId) {
        this.reserveId = reserveId;
    }

    public void setSportType(int sportType) {
        this.sportType = sportType;
    }

    public void setStadiumIcon(String stadiumIcon) {
        this.stadiumIcon = stadiumIcon;
    }

    public void setStadiumId(String stadiumId) {
        this.stadiumId = stadiumId;
    }

    public void setStadiumName(String stadiumName) {
        this.stadiumName = stadiumName;
    }

    /**
     * Accepts any float, including one later than endTime, since no ordering between start and end
     * is enforced here.
     */
    public void setStartTime(float startTime) {
        this.startTime = startTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setUnsubscribe(int unsubscribe) {
        this.unsubscribe = unsubscribe;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
