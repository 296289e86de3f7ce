/*
 * Request body for editing an existing going-out application, sent by apply to
 * /mb/process/editMyProcessOut. Unlike GoOutParam, it does not extend BaseApplyParam: it carries
 * fkCode to name the record, plus its own reason, time and address fields and a nested ProcessBean
 * with one attachment's name and URL. Car fields sit beside the int useCarStatus flag.
 */
package com.lorvavo.education.school.cloud.applicationmodule.apply.param;

/**
 * Has no fromAddress, although GoOutParam has one, so a start location cannot be changed through
 * this body.
 */
public class EditGoOutParam {
    private String carNumber;	//车牌号码
    private String carerFkCode;	//驾驶员
    private String accompanyPeople;	//同行人员
    private String endTime;	//结束时间
    /**
     * Identifies which submitted application is edited; without it, the server cannot tell which
     * record to change.
     */
    private String fkCode;	//审批主键ID
    private String meetingPeople;	//接待人员（工作餐陪同人员）
    /**
     * Holds at most one attachment. It stays null unless setProcess is called.
     */
    private ProcessBean process;	//材料
    private String reason;	//事由
    private String startTime;	//开始时间
    private String toAddress;	//外出地点
    /**
     * A primitive int, so an unset flag goes out as 0.
     */
    private int useCarStatus;	//是否用车

    public String getCarNumber() {
        return carNumber;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    public String getCarerFkCode() {
        return carerFkCode;
    }

    public void setCarerFkCode(String carerFkCode) {
        this.carerFkCode = carerFkCode;
    }

    public String getAccompanyPeople() {
        return accompanyPeople;
    }

    public void setAccompanyPeople(String accompanyPeople) {
        this.accompanyPeople = accompanyPeople;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getFkCode() {
        return fkCode;
    }

    public void setFkCode(String fkCode) {
        this.fkCode = fkCode;
    }

    public String getMeetingPeople() {
        return meetingPeople;
    }

    public void setMeetingPeople(String meetingPeople) {
        this.meetingPeople = meetingPeople;
    }

    public ProcessBean getProcess() {
        return process;
    }

    public void setProcess(ProcessBean process) {
        this.process = process;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getToAddress() {
        return toAddress;
    }

    public void setToAddress(String toAddress) {
        this.toAddress = toAddress;
    }

    public int getUseCarStatus() {
        return useCarStatus;
    }

    public void setUseCarStatus(int useCarStatus) {
        this.useCarStatus = useCarStatus;
    }

    /**
     * A separate type from EditPickUpParam.ProcessBean despite the same two fields, so an instance
     * of one cannot be passed where the other is expected.
     */
    public static class ProcessBean {
        private String fileName;
        private String fileUrl;

        public String getFileName() {
            return fileName;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public String getFileUrl() {
            return fileUrl;
        }

        public void setFileUrl(String fileUrl) {
            this.fileUrl = fileUrl;
        }
    }
}
