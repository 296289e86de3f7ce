/*
 * Holds the fields of a cancellation edit, with one getter and one setter each and no checks. It
 * has no totalTime, unlike the trip and leave edit bodies. The nested ProcessBean holds one
 * attachment and stays null until set.
 */
package com.lorvavo.education.school.cloud.applicationmodule.apply.param;

/**
 * Edit body of a leave-cancellation draft: fkCode is the record being changed, canFkCode the leave
 * that is cancelled.
 */
public class EditDestroyHolidayParam {
    private String fkCode;
    /**
     * canFkCode and fkCode are two separate codes; setting one does not set the other.
     */
    private String canFkCode;
    /**
     * cancelType is an int and is 0 until set.
     */
    private int cancelType;
    /**
     * The times are Strings kept as given, with no parsing or ordering check.
     */
    private String startTime;
    private String endTime;
    private String reason;
    private ProcessBean process;

    public String getFkCode() {
        return fkCode;
    }

    public void setFkCode(String fkCode) {
        this.fkCode = fkCode;
    }

    public String getCanFkCode() {
        return canFkCode;
    }

    public void setCanFkCode(String canFkCode) {
        this.canFkCode = canFkCode;
    }

    public int getCancelType() {
        return cancelType;
    }

    public void setCancelType(int cancelType) {
        this.cancelType = cancelType;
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

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public ProcessBean getProcess() {
        return process;
    }

    public void setProcess(ProcessBean process) {
        this.process = process;
    }

    /**
     * The attachment of the edit.
     */
    public static class ProcessBean {
        /**
         * This ProcessBean is a separate type from the one in the other Edit*Param classes.
         */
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
