/*
 * Holds every field of a new car application, from the trip times and passenger count to the
 * applicant, the chosen car and one attachment. Values are stored exactly as set; no field is
 * checked or derived from another.
 */
package com.lorvavo.education.school.cloud.applicationmodule.apply.param;

/**
 * Body of a car application. returnStatus: 1 return trip, 2 none.
 */
public class PickUpParam {
    /**
     * Times are kept as strings, so nothing here checks their format or that endTime comes after
     * startTime.
     */
    private String startTime;
    private String endTime;
    /**
     * Defaults to 0 when never set; a negative count is stored as is.
     */
    private int passengers;
    private String phone;
    /**
     * A String here, while RoomParam keeps proStatus as an int, so code filling both must convert.
     */
    private String proStatus;
    private String reason;
    /**
     * Left unset it is 0, which is neither of the two documented values, so callers must set 1 or
     * 2 explicitly.
     */
    private int returnStatus;
    private String toAddress;
    private String schoolFkCode;
    /**
     * The car's code and name are separate fields; set both from the same choice so they agree.
     */
    private String useCarFkCode;
    private String useCarName;
    private String userFkCode;
    private String userName;
    /**
     * fileName and url describe the single attachment and are not checked to be set together.
     */
    private String fileName;
    private String url;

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

    public int getPassengers() {
        return passengers;
    }

    public void setPassengers(int passengers) {
        this.passengers = passengers;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getProStatus() {
        return proStatus;
    }

    public void setProStatus(String proStatus) {
        this.proStatus = proStatus;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public int getReturnStatus() {
        return returnStatus;
    }

    public void setReturnStatus(int returnStatus) {
        this.returnStatus = returnStatus;
    }

    public String getToAddress() {
        return toAddress;
    }

    public void setToAddress(String toAddress) {
        this.toAddress = toAddress;
    }

    public String getSchoolFkCode() {
        return schoolFkCode;
    }

    public void setSchoolFkCode(String schoolFkCode) {
        this.schoolFkCode = schoolFkCode;
    }

    public String getUseCarFkCode() {
        return useCarFkCode;
    }

    public void setUseCarFkCode(String useCarFkCode) {
        this.useCarFkCode = useCarFkCode;
    }

    public String getUseCarName() {
        return useCarName;
    }

    public void setUseCarName(String useCarName) {
        this.useCarName = useCarName;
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

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
