/*
 * Holds every field of a room application and serves both creating one and changing a draft, so
 * one type covers two requests. It only stores values: no JSON is built or parsed here, and no
 * field is checked against another.
 */
package com.lorvavo.education.school.cloud.applicationmodule.apply.param;

/**
 * Body of a room (场室) application and of its edit: fkCode is set when a draft is changed.
 * remark holds the attachments as JSON, chargerFkCode the persons in charge as JSON.
 */
public class RoomParam {
    /**
     * Stays null unless set, as for a new application.
     */
    private String fkCode;
    private String schoolFkCode;
    private String userFkCode;
    private String userName;
    /**
     * An int here, unlike the String proStatus in PickUpParam and SealParam; unset it reads 0.
     */
    private int proStatus;
    private String checkVenue;
    private String roomFkCode;
    private String unitName;
    /**
     * Start and end are plain strings; their format and order are not checked.
     */
    private String startTime;
    private String endTime;
    /**
     * Defaults to 0 when never set; nothing rejects zero or negative counts.
     */
    private int totalNumber;
    /**
     * chargerName is plain text while chargerFkCode is a JSON string, so the caller builds the
     * JSON and keeps the names in step with the codes it lists.
     */
    private String chargerName;
    private String chargerFkCode;
    private String phone;
    private String purpose;
    /**
     * purpose and equipment are free text with no length limit applied here.
     */
    private String equipment;
    /**
     * The caller serializes the attachment list to JSON before setRemark; the getter returns that
     * string unchanged, so an empty JSON list and null stay distinct values.
     */
    private String remark;

    public String getFkCode() {
        return fkCode;
    }

    public void setFkCode(String fkCode) {
        this.fkCode = fkCode;
    }

    public String getSchoolFkCode() {
        return schoolFkCode;
    }

    public void setSchoolFkCode(String schoolFkCode) {
        this.schoolFkCode = schoolFkCode;
    }

    public String getUserFkCode() {
        return userFkCode;
    }

    public void setUserFkCode(String userFkCode) {
        this.userFkCode = userFkCode;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getProStatus() {
        return proStatus;
    }

    public void setProStatus(int proStatus) {
        this.proStatus = proStatus;
    }

    public String getCheckVenue() {
        return checkVenue;
    }

    public void setCheckVenue(String checkVenue) {
        this.checkVenue = checkVenue;
    }

    public String getRoomFkCode() {
        return roomFkCode;
    }

    public void setRoomFkCode(String roomFkCode) {
        this.roomFkCode = roomFkCode;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getTotalNumber() {
        return totalNumber;
    }

    public void setTotalNumber(int totalNumber) {
        this.totalNumber = totalNumber;
    }

    public String getChargerName() {
        return chargerName;
    }

    public void setChargerName(String chargerName) {
        this.chargerName = chargerName;
    }

    public String getChargerFkCode() {
        return chargerFkCode;
    }

    public void setChargerFkCode(String chargerFkCode) {
        this.chargerFkCode = chargerFkCode;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPurpose() {
        return purpose;
    }

    public void setPurpose(String purpose) {
        this.purpose = purpose;
    }

    public String getEquipment() {
        return equipment;
    }

    public void setEquipment(String equipment) {
        this.equipment = equipment;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
