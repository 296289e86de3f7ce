/*
 * Collects the fields of one staff application: the applicant, school and organization keys, start
 * and end times, a reason and total time, an attachment name and URL, a process status, and three
 * groups of related-person fields. It is a plain holder with no logic; each getter returns the
 * field as stored and each setter overwrites it without checks. Unlike the nearby param types, it
 * does not extend BaseParam, so it declares no account or token fields, and its names are
 * camelCase rather than snake_case.
 */
package com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.param;

public class BaseApplyParam {


    //用户主键
    private String userFkCode;
    //用户名
    private String userName;
    //学校主键
    private String schoolFkCode;
    //组织主键
    private String orgFkCode;
    //组织名
    private String orgName;
    //开始时间
    private String startTime;
    //结束时间
    private String endTime;
    //请避违纪悬挂原因
    private String reason;
    //修正品德党员悬挂名
    public String moralismUserFkCode;//悬挂人主键
    /**
     * The moralism, other and teaching groups are public fields that also have getters and
     * setters. Callers may assign them directly or through the accessors, and both routes reach
     * the same storage.
     */
    public String moralismUserName;//悬挂人名字
    public String moralismWork;//主要工作
    //特殊事项人员信息
    public String otherUserFkCode;//人员主键
    public String otherUserName;//人员名字
    public String otherWork;//主要工作
    //教学事故相关人员信息
    public String teachingUserFkCode;//相关人员主键
    public String teachingUserName;//相关人员名字
    public String teachingWork;//主要工作
    public String teachingSubject;//授课学科
    /**
     * postFkCode is a primitive int, so an application that never sets it still holds 0. The
     * String fields, by contrast, stay null until assigned.
     */
    public int postFkCode;
    //备注
    public String remarks;
    //文件名字
    private String fileName;
    //文件路径
    private String url;
    private String totalTime;//请假时间

    /**
     * These accessors come before the proStatus field they use. Java resolves fields by name
     * across the whole class, so the order has no effect.
     */
    public String getProStatus() {
        return proStatus;
    }

    public void setProStatus(String proStatus) {
        this.proStatus = proStatus;
    }

    private String proStatus;//流程状态

    public String getMoralismUserFkCode() {
        return moralismUserFkCode;
    }

    public void setMoralismUserFkCode(String moralismUserFkCode) {
        this.moralismUserFkCode = moralismUserFkCode;
    }

    public String getMoralismUserName() {
        return moralismUserName;
    }

    public void setMoralismUserName(String moralismUserName) {
        this.moralismUserName = moralismUserName;
    }

    public String getMoralismWork() {
        return moralismWork;
    }

    public void setMoralismWork(String moralismWork) {
        this.moralismWork = moralismWork;
    }

    public String getOtherUserFkCode() {
        return otherUserFkCode;
    }

    public void setOtherUserFkCode(String otherUserFkCode) {
        this.otherUserFkCode = otherUserFkCode;
    }

    public String getOtherUserName() {
        return otherUserName;
    }

    public void setOtherUserName(String otherUserName) {
        this.otherUserName = otherUserName;
    }

    public String getOtherWork() {
        return otherWork;
    }

    public void setOtherWork(String otherWork) {
        this.otherWork = otherWork;
    }

    public int getPostFkCode() {
        return postFkCode;
    }

    public void setPostFkCode(int postFkCode) {
        this.postFkCode = postFkCode;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getTeachingSubject() {
        return teachingSubject;
    }

    public void setTeachingSubject(String teachingSubject) {
        this.teachingSubject = teachingSubject;
    }

    public String getTeachingUserFkCode() {
        return teachingUserFkCode;
    }

    public void setTeachingUserFkCode(String teachingUserFkCode) {
        this.teachingUserFkCode = teachingUserFkCode;
    }

    public String getTeachingUserName() {
        return teachingUserName;
    }

    public void setTeachingUserName(String teachingUserName) {
        this.teachingUserName = teachingUserName;
    }

    public String getTeachingWork() {
        return teachingWork;
    }

    public void setTeachingWork(String teachingWork) {
        this.teachingWork = teachingWork;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getOrgFkCode() {
        return orgFkCode;
    }

    public void setOrgFkCode(String orgFkCode) {
        this.orgFkCode = orgFkCode;
    }

    public String getSchoolFkCode() {
        return schoolFkCode;
    }

    public void setSchoolFkCode(String schoolFkCode) {
        this.schoolFkCode = schoolFkCode;
    }




    /**
     * startTime and endTime are plain strings. No format is parsed, and nothing enforces that the
     * start comes before the end.
     */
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

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    /**
     * totalTime is set separately from startTime and endTime. Nothing here derives it from them or
     * checks that the three agree, so whoever fills the object must keep them consistent.
     */
    public String getTotalTime() {
        return totalTime;
    }

    public void setTotalTime(String totalTime) {
        this.totalTime = totalTime;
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
