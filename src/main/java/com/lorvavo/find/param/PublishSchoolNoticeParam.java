/*
 * Request body for publishSchoolNotice, holding the notice title and content, the publishing
 * organisation and publisher, the term, year and week, the campus choice and attachments. Its int
 * fields, appStatus and inforType, go out as 0 unless set, and the list fields stay null unless a
 * list is given.
 */
package com.lorvavo.find.param;

import com.ys.jsst.pmis.commommodule.bean.ImgsUrlEntity;

import java.util.List;

public class PublishSchoolNoticeParam {

    /**
     * An int status flag; it defaults to 0 when the caller never sets it.
     */
    private int appStatus;
    private String inforContent;
    private String inforName;
    /**
     * Numeric in this body, while PublishSettingParam and InformationDisclosureDataParam send
     * inforType as a string.
     */
    private int inforType;
    private String pubOrgFkCode;
    private String publisherFkCode;
    private String publisherName;
    /**
     * schoolTerm, schoolYear and weeks are all Strings, so any numeric values are sent quoted.
     */
    private String schoolTerm;
    private String schoolYear;
    private String weeks;
    /**
     * campusLists holds several campus codes as an array, while campus below is a single string.
     * Both are serialized whenever they are set.
     */
    private List<String> campusLists;
    private String campus;
    /**
     * Attachments are sent as ImgsUrlEntity objects, while titleImgs below is a plain list of
     * strings.
     */
    private List<ImgsUrlEntity> files;
    private List<String> titleImgs;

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

    public String getPubOrgFkCode() {
        return pubOrgFkCode;
    }

    public void setPubOrgFkCode(String pubOrgFkCode) {
        this.pubOrgFkCode = pubOrgFkCode;
    }

    public String getPublisherFkCode() {
        return publisherFkCode;
    }

    public void setPublisherFkCode(String publisherFkCode) {
        this.publisherFkCode = publisherFkCode;
    }

    public String getPublisherName() {
        return publisherName;
    }

    public void setPublisherName(String publisherName) {
        this.publisherName = publisherName;
    }

    public String getSchoolTerm() {
        return schoolTerm;
    }

    public void setSchoolTerm(String schoolTerm) {
        this.schoolTerm = schoolTerm;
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

    public List<String> getCampusLists() {
        return campusLists;
    }

    public void setCampusLists(List<String> campusLists) {
        this.campusLists = campusLists;
    }

    public List<ImgsUrlEntity> getFiles() {
        return files;
    }

    public void setFiles(List<ImgsUrlEntity> files) {
        // Keeps the caller's list reference, so the attachments sent are whatever that list holds
        // when the body is serialized.
        this.files = files;
    }

    public List<String> getTitleImgs() {
        return titleImgs;
    }

    public void setTitleImgs(List<String> titleImgs) {
        this.titleImgs = titleImgs;
    }
}
