/*
 * Detail model for one published information record. It holds the record's code, title, publisher,
 * publish time, read count, content, remarks and title image, all as plain fields. attachmentList
 * holds one file bean per attachment. headCount sits next to these but has no entry in the sample
 * response above.
 */
package com.lorvavo.education.school.cloud.homepage.bean;

import com.ys.jsst.pmis.commommodule.bean.InformationDisclosureFileBean;

import java.util.List;

/**
 * @desc : 信息公开详情JavaBean类
 */
public class InformationDisclosureDetailBean {
    /**
     * fkCode : aad3f546261d4d438f7251c4c8f8de77
     * inforName : 信息名称
     * publisherName : 发布人
     * publicTime : 发布时间
     * readCount : 1
     * inforContent : 详情
     * remarks : 备注
     * titleImg : 1234567890------图片1234567890
     * attachmentList : [{"operationPersonnel":"操作人员","operationType":"上传","operationTime":"操作时间","fileName":"文件名称","fileSize":"文件大小"},{"operationPersonnel":"操作人员","operationType":"上传","operationTime":"操作时间","fileName":"文件名称","fileSize":"文件大小"},{"operationPersonnel":"操作人员","operationType":"上传","operationTime":"操作时间","fileName":"文件名称","fileSize":"文件大小"},{"operationPersonnel":"操作人员","operationType":"上传","operationTime":"操作时间","fileName":"文件名称","fileSize":"文件大小"}]
     */

    private int headCount;
    private String fkCode;
    private String inforName;
    private String publisherName;
    /**
     * The publish time is plain text, so sorting or formatting it means parsing it first.
     */
    private String publicTime;
    /**
     * The sample's readCount of 1 fits here as an int.
     */
    private int readCount;
    private String inforContent;
    private String remarks;
    /**
     * The title image is raw text; no path or URL is built here.
     */
    private String titleImg;
    /**
     * Each entry is an InformationDisclosureFileBean. The sample has four entries, each with
     * operator, operation type, operation time, file name and file size text. The list is null
     * unless set.
     */
    private List<InformationDisclosureFileBean> attachmentList;

    /**
     * Nothing in the sample sets headCount, so unless a setter runs this returns the int default
     * 0.
     */
    public int getHeadCount() {
        return headCount;
    }

    public void setHeadCount(int headCount) {
        this.headCount = headCount;
    }

    public String getFkCode() {
        return fkCode;
    }

    public void setFkCode(String fkCode) {
        this.fkCode = fkCode;
    }

    public String getInforName() {
        return inforName;
    }

    public void setInforName(String inforName) {
        this.inforName = inforName;
    }

    public String getPublisherName() {
        return publisherName;
    }

    public void setPublisherName(String publisherName) {
        this.publisherName = publisherName;
    }

    public String getPublicTime() {
        return publicTime;
    }

    public void setPublicTime(String publicTime) {
        this.publicTime = publicTime;
    }

    public int getReadCount() {
        return readCount;
    }

    public void setReadCount(int readCount) {
        this.readCount = readCount;
    }

    public String getInforContent() {
        return inforContent;
    }

    public void setInforContent(String inforContent) {
        this.inforContent = inforContent;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getTitleImg() {
        return titleImg;
    }

    public void setTitleImg(String titleImg) {
        this.titleImg = titleImg;
    }

    public List<InformationDisclosureFileBean> getAttachmentList() {
        return attachmentList;
    }

    /**
     * Stores the given list itself, so later changes to the caller's list show up here.
     */
    public void setAttachmentList(List<InformationDisclosureFileBean> attachmentList) {
        this.attachmentList = attachmentList;
    }
}
