/*
 * Mutable holder for one application request, filled through setters and read back through getters
 * with no checks or conversion. Fields for every kind of application sit side by side. A caller
 * sets the ones its kind needs, and the rest stay at their defaults: null for each String and 0
 * for number.
 */
package com.lorvavo.education.school.cloud.voicemodule.param;

/**
 * Body of the leave, travel and seal applications.
 */
public class ApplicationFromParam {

    /**
     * userFkCode and userName are stored separately; nothing keeps them consistent with each
     * other.
     */
    private String userFkCode;
    private String userName;
    private String schoolFkCode;
    /**
     * leaveType, travelType and sealFkCode are independent; nothing here requires exactly one of
     * them to be set.
     */
    private String leaveType;
    private String travelType;
    private String sealFkCode;
    /**
     * The only primitive field: it reads 0 when never set, so a getter result of 0 does not show
     * whether setNumber was called.
     */
    private int number;
    /**
     * Start, end and total time are plain strings; no format is checked, and totalTime is not
     * derived from the other two.
     */
    private String startTime;
    private String endTime;
    private String totalTime;
    private String reason;
    private String toAddress;
    private String proStatus;
    /**
     * fileName, fileNames and url are separate strings; none is computed from another.
     */
    private String fileName;
    private String fileNames;
    private String url;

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

    public String getSchoolFkCode() {
        return schoolFkCode;
    }

    public void setSchoolFkCode(String schoolFkCode) {
        this.schoolFkCode = schoolFkCode;
    }

    public String getLeaveType() {
        return leaveType;
    }

    public void setLeaveType(String leaveType) {
        this.leaveType = leaveType;
    }

    public String getTravelType() {
        return travelType;
    }

    public void setTravelType(String travelType) {
        this.travelType = travelType;
    }

    public String getSealFkCode() {
        return sealFkCode;
    }

    public void setSealFkCode(String sealFkCode) {
        this.sealFkCode = sealFkCode;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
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

    public String getTotalTime() {
        return totalTime;
    }

    public void setTotalTime(String totalTime) {
        this.totalTime = totalTime;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getToAddress() {
        return toAddress;
    }

    public void setToAddress(String toAddress) {
        this.toAddress = toAddress;
    }

    public String getProStatus() {
        return proStatus;
    }

    public void setProStatus(String proStatus) {
        this.proStatus = proStatus;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileNames() {
        return fileNames;
    }

    public void setFileNames(String fileNames) {
        this.fileNames = fileNames;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
