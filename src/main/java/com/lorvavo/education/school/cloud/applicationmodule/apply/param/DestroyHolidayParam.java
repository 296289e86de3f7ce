/*
 * Request body for a new leave-cancellation application, sent by apply to
 * /mb/cancelProcess/addCancel. It refers to the leave application being cancelled and carries its
 * own school and user fields, cancel type, urgency, reason, times and an optional attachment.
 * Every field is a free-form String with no validation or defaults.
 */
package com.lorvavo.education.school.cloud.applicationmodule.apply.param;

/**
 * Stands alone rather than extending BaseApplyParam, so every common field the endpoint needs must
 * be filled on this object itself.
 */
public class DestroyHolidayParam  {

    /**
     * Links the cancellation to an existing leave application, so it must hold that application's
     * code.
     */
    private String canFkCode;	//请假申请编码
    private String cancelType;	//销假类别
    private String endTime;	//离校时间
    private String proStatus;	//紧急程度
    private String reason;	//销假原因
    private String schoolFkCode;	//学校外键
    private String startTime;	//到校时间
    private String userFkCode;	//销假人
    private String userName;	//销假人姓名
    /**
     * Attachment name and path are set separately; nothing here keeps them consistent, so a caller
     * that sets one should also set the other.
     */
    private String fileName;// 附件名称
    private String url;// 附件路径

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
    public String getCanFkCode() {
        return canFkCode;
    }

    public void setCanFkCode(String canFkCode) {
        this.canFkCode = canFkCode;
    }

    public String getCancelType() {
        return cancelType;
    }

    public void setCancelType(String cancelType) {
        this.cancelType = cancelType;
    }

    /**
     * Times are passed through as text; their format is whatever the caller writes.
     */
    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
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

    public String getSchoolFkCode() {
        return schoolFkCode;
    }

    public void setSchoolFkCode(String schoolFkCode) {
        this.schoolFkCode = schoolFkCode;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    /**
     * The applicant id and display name are separate fields that are not cross-checked here.
     */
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
}
