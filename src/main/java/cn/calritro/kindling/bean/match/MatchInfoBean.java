/*
 * Serializable snapshot of one match for display: its type, match and reservation IDs, start and
 * end times, status, a score string, and who submitted the result and when. Two mirrored blocks
 * then describe the master user and the target user, followed by a list of result items. Every
 * accessor reads or writes its field directly with no checks, except getResultItems, which creates
 * the list on demand. Age, level, phone and sex are all held as strings.
 */
package cn.calritro.kindling.bean.match;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MatchInfoBean implements Serializable {
    private String type;
    private String id;
    private String reserveId;
    /**
     * Nullable; the setters store the Date reference as given, so changing that Date object later
     * also changes this bean.
     */
    private Date startTime;
    private Date endTime;
    private String status;
    /**
     * Raw score text; ScoreBean's three-argument constructor turns text such as "u1:3,u2:1" plus
     * the IDs u1 and u2 into masterScore 3 and targetScore 1.
     */
    private String score;
    /**
     * Who submitted the result and when; both stay null until their setters are called.
     */
    private String submitResultUser;
    private Date submitResultTime;

    /**
     * Master-side user details; each field has a target-side twin below with the same suffix.
     */
    private String masterId;
    private String masterName;
    private String masterUserName;
    private String masterNickname;
    private String masterLevel;
    private String masterAge;
    private String masterPhone;
    private String masterSex;
    private String masterIcon;
    private String masterJid;

    /**
     * Target-side user details, laid out exactly like the master block above.
     */
    private String targetId;
    private String targetName;
    private String targetUserName;
    private String targetNickname;
    private String targetLevel;
    private String targetAge;
    private String targetPhone;
    private String targetSex;
    private String targetIcon;
    private String targetJid;

    /**
     * Null until first read or set; read it through getResultItems rather than the field to avoid
     * null.
     */
    private List<MatchResultItemBean> resultItems;

    public Date getEndTime() {
        return endTime;
    }

    public String getId() {
        return id;
    }

    public String getMasterAge() {
        return masterAge;
    }

    public String getMasterIcon() {
        return masterIcon;
    }

    public String getMasterId() {
        return masterId;
    }

    public String getMasterJid() {
        return masterJid;
    }

    public String getMasterLevel() {
        return masterLevel;
    }

    public String getMasterName() {
        return masterName;
    }

    public String getMasterNickname() {
        return masterNickname;
    }

    public String getMasterPhone() {
        return masterPhone;
    }

    public String getMasterSex() {
        return masterSex;
    }

    public String getMasterUserName() {
        return masterUserName;
    }

    public String getReserveId() {
        return reserveId;
    }

    /**
     * The first time the field is found null, an empty ArrayList is created and stored, so callers
     * may add to the returned list and see those additions on later calls.
     */
    public List<MatchResultItemBean> getResultItems() {
        if(resultItems == null){
            resultItems = new ArrayList<>();
        }
        return resultItems;
    }

    public String getScore() {
        return score;
    }

    public Date getStartTime() {
        return startTime;
    }

    public String getStatus() {
        return status;
    }

    public Date getSubmitResultTime() {
        return submitResultTime;
    }

    public String getSubmitResultUser() {
        return submitResultUser;
    }

    public String getTargetAge() {
        return targetAge;
    }

    public String getTargetIcon() {
        return targetIcon;
    }

    public String getTargetId() {
        return targetId;
    }

    public String getTargetJid() {
        return targetJid;
    }

    public String getTargetLevel() {
        return targetLevel;
    }

    public String getTargetName() {
        return targetName;
    }

    public String getTargetNickname() {
        return targetNickname;
    }

    public String getTargetPhone() {
        return targetPhone;
    }

    public String getTargetSex() {
        return targetSex;
    }

    public String getTargetUserName() {
        return targetUserName;
    }

    public String getType() {
        return type;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMasterAge(String masterAge) {
        this.masterAge = masterAge;
    }

    public void setMasterIcon(String masterIcon) {
        this.masterIcon = masterIcon;
    }

    public void setMasterId(String masterId) {
        this.masterId = masterId;
    }

    public void setMasterJid(String masterJid) {
        this.masterJid = masterJid;
    }

    public void setMasterLevel(String masterLevel) {
        this.masterLevel = masterLevel;
    }

    public void setMasterName(String masterName) {
        this.masterName = masterName;
    }

    public void setMasterNickname(String masterNickname) {
        this.masterNickname = masterNickname;
    }

    public void setMasterPhone(String masterPhone) {
        this.masterPhone = masterPhone;
    }

    public void setMasterSex(String masterSex) {
        this.masterSex = masterSex;
    }

    public void setMasterUserName(String masterUserName) {
        this.masterUserName = masterUserName;
    }

    public void setReserveId(String reserveId) {
        this.reserveId = reserveId;
    }

    /**
     * Keeps the caller's list object itself rather than a copy; passing null makes the next
     * getResultItems call start a fresh empty list.
     */
    public void setResultItems(List<MatchResultItemBean> resultItems) {
        this.resultItems = resultItems;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSubmitResultTime(Date submitResultTime) {
        this.submitResultTime = submitResultTime;
    }

    public void setSubmitResultUser(String submitResultUser) {
        this.submitResultUser = submitResultUser;
    }

    public void setTargetAge(String targetAge) {
        this.targetAge = targetAge;
    }

    public void setTargetIcon(String targetIcon) {
        this.targetIcon = targetIcon;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public void setTargetJid(String targetJid) {
        this.targetJid = targetJid;
    }

    public void setTargetLevel(String targetLevel) {
        this.targetLevel = targetLevel;
    }

    public void setTargetName(String targetName) {
        this.targetName = targetName;
    }

    public void setTargetNickname(String targetNickname) {
        this.targetNickname = targetNickname;
    }

    public void setTargetPhone(String targetPhone) {
        this.targetPhone = targetPhone;
    }

    public void setTargetSex(String targetSex) {
        this.targetSex = targetSex;
    }

    public void setTargetUserName(String targetUserName) {
        this.targetUserName = targetUserName;
    }

    public void setType(String type) {
        this.type = type;
    }
}
