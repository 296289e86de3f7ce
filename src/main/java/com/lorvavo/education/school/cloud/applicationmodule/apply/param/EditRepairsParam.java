/*
 * Holds what a client sends to change an existing repair draft, as plain getters and setters with
 * no checks, so every field stays null until its setter is called. The nested ProcessBean carries
 * one attachment and is linked only through process.
 */
package com.lorvavo.education.school.cloud.applicationmodule.apply.param;

/**
 * Edit body of a repair draft: fkCode is the record being changed.
 */
public class EditRepairsParam {
    private String fkCode;
    /**
     * Strings are stored exactly as given; nothing here checks format or length, so phone and the
     * other text fields must be validated before sending.
     */
    private String assetsNo;
    private String faultAdress;
    private String faultFkCode;
    private String phone;
    private String reason;
    /**
     * setProcess replaces the whole attachment reference; to change one file field, get the bean
     * and call its setter instead.
     */
    private ProcessBean process;

    public String getFkCode() {
        return fkCode;
    }

    public void setFkCode(String fkCode) {
        this.fkCode = fkCode;
    }

    public String getAssetsNo() {
        return assetsNo;
    }

    public void setAssetsNo(String assetsNo) {
        this.assetsNo = assetsNo;
    }

    public String getFaultAdress() {
        return faultAdress;
    }

    public void setFaultAdress(String faultAdress) {
        this.faultAdress = faultAdress;
    }

    public String getFaultFkCode() {
        return faultFkCode;
    }

    public void setFaultFkCode(String faultFkCode) {
        this.faultFkCode = faultFkCode;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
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
         * Set both fields together, since nothing ties fileName to fileUrl.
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
