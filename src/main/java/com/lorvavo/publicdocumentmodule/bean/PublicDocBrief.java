/*
 * Holds the short summary of one document as seen through a single exchange: who sent it, when,
 * its title and status, who acted on it and a list of info lines. It is a plain holder; each
 * getter returns the stored value and each setter replaces it, with no checks or derived values.
 * The sample below fills only part of the fields, so expect some to stay null or zero.
 */
package com.lorvavo.publicdocumentmodule.bean;

import com.rallerel.xiren.db.ebook.bean.InfoListBean;

import java.util.List;

/**
 * @ProjectName: CommonModules
 * @Package: com.lorvavo.publicdocumentmodule.bean
 * @ClassName: PublicDocBrief
 * @Description: 文件简要信息实体类
 */
public class PublicDocBrief {
    /**
     * comerCampus : 机关办公室
     * comerDepartment :
     * comerFkCode : 221953950115376867
     * documentFkCode : 221983248088775433
     * documentTitle : 广西省教育厅关于公布2014年4月广西中等职业教育技能家电维修专业教学指导方案的通知
     * comerName : 领导一
     * comeTime : 2018-10-16
     * documentStatus : 2
     * infoList : [{"infoContent":"领导一：已阅，2018年10月16日 15:31.","sort":1}]
     * operateStatus : 1
     * operateType : 3
     * operatorName : 领导一
     */

    private String comerCampus;
    /**
     * May be empty text; in the sample comerDepartment is blank while comerCampus is filled.
     */
    private String comerDepartment;
    private String comerFkCode;

    /**
     * The exchange code is not in the sample. It is independent of documentFkCode, so two briefs
     * can share a document code and still differ here.
     */
    private String documentExchangeFkCode;

    private String documentFkCode;
    private String documentTitle;
    private String comerName;
    /**
     * A time kept as text; nothing here parses it or checks its format.
     */
    private String comeTime;
    /**
     * documentStatus, operateStatus and operateType are primitive ints, so a brief whose source
     * omits them reports 0 rather than null; the sample uses 2, 1 and 3.
     */
    private int documentStatus;

    /**
     * The operator fields mirror the comer fields for the person who acted; the sample supplies
     * only operatorName.
     */
    private String operatorFkCode;
    private String operatorName;
    private String operatorCampus;
    private String operatorDepartment;

    private int operateStatus;
    private int operateType;

    /**
     * infoContent : 领导一：已阅，2018年10月16日 15:31.
     * sort : 1
     */

    private List<InfoListBean> infoList;

    public String getComerCampus() {
        return comerCampus;
    }

    public void setComerCampus(String comerCampus) {
        this.comerCampus = comerCampus;
    }

    public String getComerDepartment() {
        return comerDepartment;
    }

    public void setComerDepartment(String comerDepartment) {
        this.comerDepartment = comerDepartment;
    }

    public String getComerFkCode() {
        return comerFkCode;
    }

    public void setComerFkCode(String comerFkCode) {
        this.comerFkCode = comerFkCode;
    }

    public String getDocumentFkCode() {
        return documentFkCode;
    }

    public void setDocumentFkCode(String documentFkCode) {
        this.documentFkCode = documentFkCode;
    }

    public String getDocumentExchangeFkCode() {
        return documentExchangeFkCode;
    }

    public void setDocumentExchangeFkCode(String documentExchangeFkCode) {
        this.documentExchangeFkCode = documentExchangeFkCode;
    }

    public String getDocumentTitle() {
        return documentTitle;
    }

    public void setDocumentTitle(String documentTitle) {
        this.documentTitle = documentTitle;
    }

    public String getComerName() {
        return comerName;
    }

    public void setComerName(String comerName) {
        this.comerName = comerName;
    }

    public String getComeTime() {
        return comeTime;
    }

    public void setComeTime(String comeTime) {
        this.comeTime = comeTime;
    }

    public int getDocumentStatus() {
        return documentStatus;
    }

    public void setDocumentStatus(int documentStatus) {
        this.documentStatus = documentStatus;
    }

    public int getOperateStatus() {
        return operateStatus;
    }

    public void setOperateStatus(int operateStatus) {
        this.operateStatus = operateStatus;
    }

    public int getOperateType() {
        return operateType;
    }

    public void setOperateType(int operateType) {
        this.operateType = operateType;
    }


    public String getOperatorFkCode() {
        return operatorFkCode;
    }

    public void setOperatorFkCode(String operatorFkCode) {
        this.operatorFkCode = operatorFkCode;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public String getOperatorCampus() {
        return operatorCampus;
    }

    public void setOperatorCampus(String operatorCampus) {
        this.operatorCampus = operatorCampus;
    }

    public String getOperatorDepartment() {
        return operatorDepartment;
    }

    public void setOperatorDepartment(String operatorDepartment) {
        this.operatorDepartment = operatorDepartment;
    }

    /**
     * Returns the stored list itself, so changes made through it change this brief. In the sample
     * the single entry has infoContent and a sort of 1.
     */
    public List<InfoListBean> getInfoList() {
        return infoList;
    }

    public void setInfoList(List<InfoListBean> infoList) {
        this.infoList = infoList;
    }
}
