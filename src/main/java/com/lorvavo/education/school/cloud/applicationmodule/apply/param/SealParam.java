/*
 * Holds every field of a new seal application: the document, a count, the applicant, the chosen
 * seal and one attachment. It only stores values, with no checks.
 */
package com.lorvavo.education.school.cloud.applicationmodule.apply.param;

/**
 * Body of a seal application: fileName names the document to seal, fileNames and url the
 * attachment.
 */
public class SealParam {
    /**
     * fileName and fileNames differ by one letter but hold different things, so take care to set
     * the right one.
     */
    private String fileName;
    /**
     * An int that reads 0 when never set, while EditSealParam keeps number as a String.
     */
    private int number;
    /**
     * Kept as a String, like PickUpParam's proStatus and unlike RoomParam's int.
     */
    private String proStatus;
    private String reason;
    private String schoolFkCode;
    /**
     * The seal is identified only by this code; no name field travels with it.
     */
    private String sealFkCode;
    private String userFkCode;
    private String userName;
    private String fileNames;
    private String url;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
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

    public String getSealFkCode() {
        return sealFkCode;
    }

    public void setSealFkCode(String sealFkCode) {
        this.sealFkCode = sealFkCode;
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
