/*
 * Holds what a client sends to change an existing seal draft; like the repair edit body it only
 * stores values, with no checks, and nests a ProcessBean for one attachment.
 */
package com.lorvavo.education.school.cloud.applicationmodule.apply.param;

/**
 * Edit body of a seal draft: fkCode is the record being changed; fileName names the document to
 * seal.
 */
public class EditSealParam {
    private String fkCode;
    /**
     * Not the same field as process.fileName, which belongs to the attachment; each can be set and
     * read independently.
     */
    private String fileName;
    /**
     * number is a String here but an int in SealParam, so moving a value between the create and
     * edit bodies needs a parse or a format; a non-numeric string is kept as is.
     */
    private String number;
    private String reason;
    private String sealFkCode;
    private ProcessBean process;

    public String getFkCode() {
        return fkCode;
    }

    public void setFkCode(String fkCode) {
        this.fkCode = fkCode;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getSealFkCode() {
        return sealFkCode;
    }

    public void setSealFkCode(String sealFkCode) {
        this.sealFkCode = sealFkCode;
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
