/*
 * Stadium booking-order message of type 901. It carries an order ID, start and end time, schedule
 * and block strings, and the booker's phone and name. All seven fields become keys of the body's
 * "p" object.
 */
package cn.calritro.kindling.bean.message;

import java.util.Date;

/**预约场馆订单*/
public class StadiumApplyMessage extends MutilMessage {
    public StadiumApplyMessage(){
        setType(901);
    }

    private String poId;
    /**
     * Sent as epoch milliseconds; a null value here cuts off the remaining fields in getBody.
     */
    private Date startTime;
    private Date endTime;
    private String schedules;
    private String block;
    private String phone;
    private String userName;

    public String getBlock() {
        return block;
    }

    public Date getEndTime() {
        return endTime;
    }

    public String getPhone() {
        return phone;
    }

    public String getPoId() {
        return poId;
    }

    public String getSchedules() {
        return schedules;
    }

    public Date getStartTime() {
        return startTime;
    }

    public String getUserName() {
        return userName;
    }

    public void setBlock(String block) {
        this.block = block;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    /**
     * Stores the value into phone, so it travels under the JSON key "phone".
     */
    public void setPhone(String mobile) {
        this.phone = mobile;
    }

    public void setPoId(String poId) {
        this.poId = poId;
    }

    public void setSchedules(String schedules) {
        this.schedules = schedules;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
