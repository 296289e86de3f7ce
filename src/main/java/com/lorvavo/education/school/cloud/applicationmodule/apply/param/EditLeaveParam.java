/*
 * Holds the fields of a leave edit, with one getter and one setter each and no checks. The int
 * fields default to 0 and the String fields to null until set. The nested ProcessBean carries one
 * attachment and stays null until setProcess is called.
 */
package com.lorvavo.education.school.cloud.applicationmodule.apply.param;

/**
 * Edit body of an old-form leave draft (editMyProcessLeave): fkCode is the record being changed.
 */
public class EditLeaveParam {
    private String fkCode;
    /**
     * leaveType is an int and is 0 until set.
     */
    private int leaveType;
    private String startTime;
    private String endTime;
    /**
     * totalTime is a String set by the caller; nothing here computes it from startTime and
     * endTime.
     */
    private String totalTime;
    private String reason;
    /**
     * adjustCourseStatus is an int and is 0 until set.
     */
    private int adjustCourseStatus;
    /**
     * Only one ProcessBean is held, so each edit carries at most one attachment.
     */
    private ProcessBean process;

    public String getFkCode() {
        return fkCode;
    }

    public void setFkCode(String fkCode) {
        this.fkCode = fkCode;
    }

    public int getLeaveType() {
        return leaveType;
    }

    public void setLeaveType(int leaveType) {
        this.leaveType = leaveType;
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

    public int getAdjustCourseStatus() {
        return adjustCourseStatus;
    }

    public void setAdjustCourseStatus(int adjustCourseStatus) {
        this.adjustCourseStatus = adjustCourseStatus;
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
