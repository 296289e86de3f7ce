/*
 * Request body for editing a car-dispatch application, sent by apply to
 * /mb/process/editMyProcessCar. fkCode names the record, and the rest describe the trip: times,
 * destination, passengers, contact phone, return flag, car model and a nested one-file attachment.
 * It does not extend BaseApplyParam, so all of these are set here.
 */
package com.lorvavo.education.school.cloud.applicationmodule.apply.param;

public class EditPickUpParam {
    private String endTime;	//结束时间
    /**
     * Must hold the key of the application being edited; it is the only field that ties this body
     * to an existing record.
     */
    private String fkCode;	//审批主键ID
    /**
     * A primitive int, so an unset count is sent as 0.
     */
    private int passengers;	//乘车人数
    private String phone;	//用车联系电话
    private ProcessBean process;	//材料
    private String reason;	//用车原因
    /**
     * Also a primitive int, defaulting to 0 when not set.
     */
    private int returnStatus;	//是否回程
    private String startTime;	//开始时间
    private String toAddress;	//到达地点
    /**
     * The model code and the model name are stored separately and not cross-checked, so set both
     * together to keep them matching.
     */
    private String useCarFkCode;	//车辆型号编码
    private String useCarName;	//车辆型号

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

    public int getReturnStatus() {
        return returnStatus;
    }

    public void setReturnStatus(int returnStatus) {
        this.returnStatus = returnStatus;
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

    /**
     * Same shape as EditGoOutParam.ProcessBean but a distinct class, so each edit body needs its
     * own instance.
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
