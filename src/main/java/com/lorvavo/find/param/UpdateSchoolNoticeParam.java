/*
 * Holds the values for updating a school notice as a mutable bean: each setter stores its argument
 * as is and each getter returns the stored value, with no validation, defaults or copying. The two
 * int fields read 0 until set and every other field reads null, so an unset int cannot be told
 * apart from an explicit 0.
 */
package com.lorvavo.find.param;

import com.ys.jsst.pmis.commommodule.bean.ImgsUrlEntity;

import java.util.List;

public class UpdateSchoolNoticeParam {

    private int appStatus;
    private String campus;
    private String inforContent;
    private String inforFkCode;
    private String inforName;
    private int inforType;
    private String publisherFkCode;
    private String schoolTermFkCode;
    private String schoolYear;
    /**
     * Kept as a String, not a number, so any format or range check is left to whoever reads it.
     */
    private String weeks;
    /**
     * Kept alongside the single campus string; nothing here links the two, so a caller can set one
     * without the other and they may disagree.
     */
    private List<String> campusFkCodes;
    private List<ImgsUrlEntity> remarks;
    private List<String> titleImg;

    public int getAppStatus() {
        return appStatus;
    }

    public void setAppStatus(int appStatus) {
        this.appStatus = appStatus;
    }

    public String getCampus() {
        return campus;
    }

    public void setCampus(String campus) {
        this.campus = campus;
    }

    public String getInforContent() {
        return inforContent;
    }

    public void setInforContent(String inforContent) {
        this.inforContent = inforContent;
    }

    public String getInforFkCode() {
        return inforFkCode;
    }

    public void setInforFkCode(String inforFkCode) {
        this.inforFkCode = inforFkCode;
    }

    public String getInforName() {
        return inforName;
    }

    public void setInforName(String inforName) {
        this.inforName = inforName;
    }

    public int getInforType() {
        return inforType;
    }

    public void setInforType(int inforType) {
        this.inforType = inforType;
    }

    public String getPublisherFkCode() {
        return publisherFkCode;
    }

    public void setPublisherFkCode(String publisherFkCode) {
        this.publisherFkCode = publisherFkCode;
    }

    public String getSchoolTermFkCode() {
        return schoolTermFkCode;
    }

    public void setSchoolTermFkCode(String schoolTermFkCode) {
        this.schoolTermFkCode = schoolTermFkCode;
    }

    public String getSchoolYear() {
        return schoolYear;
    }

    public void setSchoolYear(String schoolYear) {
        this.schoolYear = schoolYear;
    }

    public String getWeeks() {
        return weeks;
    }

    public void setWeeks(String weeks) {
        this.weeks = weeks;
    }

    public List<String> getCampusFkCodes() {
        return campusFkCodes;
    }

    /**
     * Stores the caller's list itself, not a copy: adding to or clearing that list afterwards
     * changes what getCampusFkCodes returns, and the same holds for setRemarks and setTitleImg.
     */
    public void setCampusFkCodes(List<String> campusFkCodes) {
        this.campusFkCodes = campusFkCodes;
    }

    public List<ImgsUrlEntity> getRemarks() {
        return remarks;
    }

    public void setRemarks(List<ImgsUrlEntity> remarks) {
        this.remarks = remarks;
    }

    public List<String> getTitleImg() {
        return titleImg;
    }

    public void setTitleImg(List<String> titleImg) {
        this.titleImg = titleImg;
    }

}
