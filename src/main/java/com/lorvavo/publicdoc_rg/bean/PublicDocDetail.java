/*
 * Carries the detail of one document as flat mutable fields plus two nested list-item types:
 * attachments as name and URL pairs, and record entries holding operator, comment, time and type.
 * Several int fields encode workflow state by the code numbers in their Chinese comments. They
 * default to 0 when unset, and some of those codes already give 0 a meaning of its own. Getters
 * and setters do no checks or conversion.
 */
package com.lorvavo.publicdoc_rg.bean;

import com.ys.jsst.pmis.commommodule.bean.pubdoc.MemberListItem;

import java.util.List;

public class PublicDocDetail {

    private String contentSummary;
    /**
     * Spelled "Depaertment" in the field and its accessors alike, so name-based mapping must use
     * that exact spelling.
     */
    private String createrDepaertment;
    /**
     * Kept as a String, unlike criticismTime in the record bean, which is a long; nothing here
     * parses it.
     */
    private String createrTime;
    /**
     * Primitive, so an absent value reads as 0 rather than null.
     */
    private int documentExchangeType;
    private String documentTitle;
    private String fkCode;
    /**
     * An int rather than a boolean, and this class gives its values no meaning; it reads 0 when
     * unset.
     */
    private int isTheNextStep;
    private String remark;
    private int returnSubmitter;
    private String timeLimit;
    private String urgencyType;
    /**
     * A single String despite the List in its name, unlike attachmentlist and
     * docRgGetDocumentRecordBos, which are real lists.
     */
    private String writingCompanyList;

    /**
     * One MemberListItem, the same type as the person entries in ParamConclude and ConcludeForm.
     */
    private MemberListItem rgSelectJudgeAndAdministerBo;
    private String documentType;
    /**
     * A plain String kept beside the attachmentlist field; the two are set separately, and nothing
     * keeps them consistent.
     */
    private String attachment;
    
    private String documentCode;

    /**
     * Null until set, so code iterating it must allow for that; note the lowercase "list" in the
     * name and accessors.
     */
    private List<AttachmentListBean> attachmentlist;
    private List<DocRgGetDocumentRecordBosBean> docRgGetDocumentRecordBos;

    /**
     * Separate from fkCode; both are Strings set independently, and neither is derived from the
     * other.
     */
    private String documentExchangeFkCode;
    /**
     * An unset value reads 0, which the code list beside it treats as already submitted, not as
     * missing.
     */
    private int rollbackStatus;// 拟稿人撤回操作  0是已提交的，1是正常的撤回按钮状态
    /**
     * Codes run from -3 to 4. An unset value reads 0, the no-permission code, so missing data
     * looks like a real state.
     */
    private int operateStatus;// 审核人操作步骤(-1审核人默认步骤，0未获取权限，1自己待操作，2审核权限转给别人，3审核经过自己，-2撤回已经提交的 ，-3步骤已经被撤回 ,4自己删除了)

    /**
     * Codes run from -3 to 4, and 0 is the drafting step, so a detail whose status was never set
     * reads as still in draft.
     */
    private int documentStatus;// 公文操作步骤（-1拟稿人默认步骤 0：拟稿步骤，1：审批步骤，2：审核步骤，3：签发步骤，4:办结，-2撤回已经提交的，-3被别人撤回）

    /**
     * Reads 0 when unset; only values above 1, for example 3, meet the several-people case, while
     * 1 means one next person.
     */
    private int nextPersonLength;//下一环节人数 多个时显示选择下一人列表

    public int getNextPersonLength() {
        return nextPersonLength;
    }

    public void setNextPersonLength(int nextPersonLength) {
        this.nextPersonLength = nextPersonLength;
    }

    public int getRollbackStatus() {
        return rollbackStatus;
    }

    public void setRollbackStatus(int rollbackStatus) {
        this.rollbackStatus = rollbackStatus;
    }

    /**
     * Returns the held list itself, so changes made through it alter this object.
     */
    public List<DocRgGetDocumentRecordBosBean> getDocRgGetDocumentRecordBos() {
        return docRgGetDocumentRecordBos;
    }

    public void setDocRgGetDocumentRecordBos(List<DocRgGetDocumentRecordBosBean> docRgGetDocumentRecordBos) {
        this.docRgGetDocumentRecordBos = docRgGetDocumentRecordBos;
    }

    public int getOperateStatus() {
        return operateStatus;
    }

    public void setOperateStatus(int operateStatus) {
        this.operateStatus = operateStatus;
    }

    public int getDocumentStatus() {
        return documentStatus;
    }

    public void setDocumentStatus(int documentStatus) {
        this.documentStatus = documentStatus;
    }

    public String getFkCode() {
        return fkCode;
    }

    public void setFkCode(String fkCode) {
        this.fkCode = fkCode;
    }

    public String getDocumentExchangeFkCode() {
        return documentExchangeFkCode;
    }

    public void setDocumentExchangeFkCode(String documentExchangeFkCode) {
        this.documentExchangeFkCode = documentExchangeFkCode;
    }

    public int getDocumentExchangeType() {
        return documentExchangeType;
    }

    public void setDocumentExchangeType(int documentExchangeType) {
        this.documentExchangeType = documentExchangeType;
    }

    public String getWritingCompanyList() {
        return writingCompanyList;
    }

    public void setWritingCompanyList(String writingCompanyList) {
        this.writingCompanyList = writingCompanyList;
    }

    public String getDocumentTitle() {
        return documentTitle;
    }

    public void setDocumentTitle(String documentTitle) {
        this.documentTitle = documentTitle;
    }

    public String getDocumentCode() {
        return documentCode;
    }

    public void setDocumentCode(String documentCode) {
        this.documentCode = documentCode;
    }

    public String getDocumentType() {
        return documentType;
    }

    public void setDocumentType(String documentType) {
        this.documentType = documentType;
    }

    public String getUrgencyType() {
        return urgencyType;
    }

    public void setUrgencyType(String urgencyType) {
        this.urgencyType = urgencyType;
    }

    public String getCreaterDepaertment() {
        return createrDepaertment;
    }

    public void setCreaterDepaertment(String createrDepaertment) {
        this.createrDepaertment = createrDepaertment;
    }

    public String getCreaterTime() {
        return createrTime;
    }

    public void setCreaterTime(String createrTime) {
        this.createrTime = createrTime;
    }

    public String getTimeLimit() {
        return timeLimit;
    }

    public void setTimeLimit(String timeLimit) {
        this.timeLimit = timeLimit;
    }

    public String getContentSummary() {
        return contentSummary;
    }

    public void setContentSummary(String contentSummary) {
        this.contentSummary = contentSummary;
    }

    public String getAttachment() {
        return attachment;
    }

    public void setAttachment(String attachment) {
        this.attachment = attachment;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getReturnSubmitter() {
        return returnSubmitter;
    }

    public void setReturnSubmitter(int returnSubmitter) {
        this.returnSubmitter = returnSubmitter;
    }

    public int getIsTheNextStep() {
        return isTheNextStep;
    }

    public void setIsTheNextStep(int isTheNextStep) {
        this.isTheNextStep = isTheNextStep;
    }

    public MemberListItem getRgSelectJudgeAndAdministerBo() {
        return rgSelectJudgeAndAdministerBo;
    }

    public void setRgSelectJudgeAndAdministerBo(MemberListItem rgSelectJudgeAndAdministerBo) {
        this.rgSelectJudgeAndAdministerBo = rgSelectJudgeAndAdministerBo;
    }

    public List<AttachmentListBean> getAttachmentlist() {
        return attachmentlist;
    }

    /**
     * Stores the caller's list by reference, without a copy.
     */
    public void setAttachmentlist(List<AttachmentListBean> attachmentlist) {
        this.attachmentlist = attachmentlist;
    }

    /**
     * One entry per attachment; fileUrl is kept as a raw String with no URL check.
     */
    public static class AttachmentListBean {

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

    /**
     * One record entry; its fkCode is a field of its own, not linked to the outer PublicDocDetail
     * fkCode.
     */
    public static class DocRgGetDocumentRecordBosBean {

        private String fkCode;
        private String workerFkCode;
        private String criticismContent;
        private String operatorCampus;
        private String operatorDepartment;
        private String operatorName;
        /**
         * A long, unlike the outer createrTime String, and this class fixes no unit for it.
         */
        private long criticismTime;
        /**
         * Primitive int, so it reads 0 when unset, while the String fields beside it read null.
         */
        private int criticismType;

        public String getFkCode() {
            return fkCode;
        }

        public void setFkCode(String fkCode) {
            this.fkCode = fkCode;
        }

        public String getWorkerFkCode() {
            return workerFkCode;
        }

        public void setWorkerFkCode(String workerFkCode) {
            this.workerFkCode = workerFkCode;
        }

        public String getCriticismContent() {
            return criticismContent;
        }

        public void setCriticismContent(String criticismContent) {
            this.criticismContent = criticismContent;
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

        public String getOperatorName() {
            return operatorName;
        }

        public void setOperatorName(String operatorName) {
            this.operatorName = operatorName;
        }

        public long getCriticismTime() {
            return criticismTime;
        }

        public void setCriticismTime(long criticismTime) {
            this.criticismTime = criticismTime;
        }

        public int getCriticismType() {
            return criticismType;
        }

        public void setCriticismType(int criticismType) {
            this.criticismType = criticismType;
        }
    }
}
