/*
 * Carries one approval decision with the approver, the task it completes and an opinion; values
 * are stored as given.
 */
package com.lorvavo.education.school.cloud.applicationmodule.approval.param;

/**
 * Body of CompleteTaskByUser: aduit is "pass" or "reject"; day is the leave's length in days.
 */
public class HandleApprovalParam {
    /**
     * Any string is accepted; only the two documented values carry meaning, and a misspelt value
     * is not caught here.
     */
    private String aduit;
    /**
     * Kept as a String, so a count such as 2 travels as "2" and is not checked to be numeric.
     */
    private String day;
    private String opinion;
    /**
     * processFkCode and taskId match the same-named fields of ApprovingBean.DataBean, so they can
     * be copied from the pending list.
     */
    private String processFkCode;
    private String processType;
    private String taskId;
    private String userFkCode;
    private String userName;

    public String getAduit() {
        return aduit;
    }

    public void setAduit(String aduit) {
        this.aduit = aduit;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getOpinion() {
        return opinion;
    }

    public void setOpinion(String opinion) {
        this.opinion = opinion;
    }

    public String getProcessFkCode() {
        return processFkCode;
    }

    public void setProcessFkCode(String processFkCode) {
        this.processFkCode = processFkCode;
    }

    public String getProcessType() {
        return processType;
    }

    public void setProcessType(String processType) {
        this.processType = processType;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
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
}
