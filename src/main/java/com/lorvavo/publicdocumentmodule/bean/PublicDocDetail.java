/*
 * Holds the full record of one document: identity codes, title, creator, type and urgency, plus
 * nested lists of attachments, addressee entries, related documents and processing records. Each
 * nested static class is a plain holder for one list entry. The outer getters hand back the stored
 * lists themselves. No method computes or checks anything, so ranges for the int codes and formats
 * for the text times come only from the data that fills the object. Fields left unset stay null,
 * and int fields stay 0.
 */
package com.lorvavo.publicdocumentmodule.bean;

import java.util.List;

/**
 * @ProjectName: CommonModules
 * @Package: com.lorvavo.publicdocumentmodule.bean
 * @ClassName: PublicDocDetail
 */
public class PublicDocDetail {

    /**
     * documentFkCode : 221952831080149445
     * attachmentList : [{"fileName":"FF8080816657849501665F5222390001.doc","fileUrl":"http://files.example/person/FF8080816657849501665F5222390001.doc"}]
     * contentSummary :
     * createTime : 2018-10-12 19:49:54
     * createrDepartment : 机关办公室
     * documentCode : 123
     * documentTitle : 123
     * documentType : 3
     * docxjAlwaysAPersonBoList : [{"addresserType":1,"documentExchangeFkCode":"221952837506834286","operateType":15}]
     * upOneLeveldocumentFkCode :
     * originalCode :
     * relationDocumentList : [{"relationDocumentFkCode":"221205667163488433","relationDocumentName":"111"}]
     * remark :
     * timeLimit :
     * urgencyType : 1
     * writingCompanyList :
     * whetherIssued : 2
     * operatorType  :2
     */

    private String documentFkCode;
    /**
     * Creation time kept as text in date-and-time form; nothing here parses or validates it.
     */
    private String createTime;
    private String createrDepartment;
    private String documentCode;
    private String documentTitle;
    /**
     * documentType and urgencyType are ints with no range check; the sample gives 3 and 1, and an
     * unset value reads as 0.
     */
    private int documentType;
    /**
     * Code of the document one level up; the sample leaves it empty, so callers should allow both
     * empty text and null.
     */
    private String upOneLeveldocumentFkCode;
    /**
     * Typed as a single String, not a list; blank in the sample.
     */
    private String writingCompanyList;
    private String originalCode;
    /**
     * A time limit as free text; empty in the sample, and nothing here checks it.
     */
    private String timeLimit;
    private int urgencyType;
    private String remark;
    private String contentSummary;
    /**
     * Each entry pairs a file name with its URL; see AttachmentListBean.
     */
    private List<AttachmentListBean> attachmentList;
    /**
     * One entry per exchange of this document, each with its exchange code, operate type and
     * addresser type.
     */
    private List<DocxjAlwaysAPersonBoListBean> docxjAlwaysAPersonBoList;
    private List<RelationDocumentListBean> relationDocumentList;
    /**
     * whetherIssued and operatorType are ints; the sample gives 2 for both, and unset values read
     * as 0.
     */
    private int whetherIssued;
    private int operatorType;
    /**
     * Processing records, absent from the sample; this stays null until setDocumentRecordList is
     * called.
     */
    private List<DocumentRecordBean> documentRecordList;
    public int getOperatorType() {
        return operatorType;
    }

    public void setOperatorType(int operatorType) {
        this.operatorType = operatorType;
    }

    public String getDocumentFkCode() {
        return documentFkCode;
    }

    public void setDocumentFkCode(String documentFkCode) {
        this.documentFkCode = documentFkCode;
    }

    public String getUpOneLeveldocumentFkCode() {
        return upOneLeveldocumentFkCode;
    }

    public void setUpOneLeveldocumentFkCode(String upOneLeveldocumentFkCode) {
        this.upOneLeveldocumentFkCode = upOneLeveldocumentFkCode;
    }

    public String getWritingCompanyList() {
        return writingCompanyList;
    }

    public void setWritingCompanyList(String writingCompanyList) {
        this.writingCompanyList = writingCompanyList;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getDocumentTitle() {
        return documentTitle;
    }

    public void setDocumentTitle(String documentTitle) {
        this.documentTitle = documentTitle;
    }

    public String getCreaterDepartment() {
        return createrDepartment;
    }

    public void setCreaterDepartment(String createrDepartment) {
        this.createrDepartment = createrDepartment;
    }

    public String getOriginalCode() {
        return originalCode;
    }

    public void setOriginalCode(String originalCode) {
        this.originalCode = originalCode;
    }

    public int getDocumentType() {
        return documentType;
    }

    public void setDocumentType(int documentType) {
        this.documentType = documentType;
    }

    public String getDocumentCode() {
        return documentCode;
    }

    public void setDocumentCode(String documentCode) {
        this.documentCode = documentCode;
    }

    public String getTimeLimit() {
        return timeLimit;
    }

    public void setTimeLimit(String timeLimit) {
        this.timeLimit = timeLimit;
    }

    public int getUrgencyType() {
        return urgencyType;
    }

    public void setUrgencyType(int urgencyType) {
        this.urgencyType = urgencyType;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getContentSummary() {
        return contentSummary;
    }

    public void setContentSummary(String contentSummary) {
        this.contentSummary = contentSummary;
    }

    public List<DocxjAlwaysAPersonBoListBean> getDocxjAlwaysAPersonBoList() {
        return docxjAlwaysAPersonBoList;
    }

    public void setDocxjAlwaysAPersonBoList(List<DocxjAlwaysAPersonBoListBean> docxjAlwaysAPersonBoList) {
        this.docxjAlwaysAPersonBoList = docxjAlwaysAPersonBoList;
    }

    public List<AttachmentListBean> getAttachmentList() {
        return attachmentList;
    }

    public void setAttachmentList(List<AttachmentListBean> attachmentList) {
        this.attachmentList = attachmentList;
    }

    public List<RelationDocumentListBean> getRelationDocumentList() {
        return relationDocumentList;
    }

    public void setRelationDocumentList(List<RelationDocumentListBean> relationDocumentList) {
        this.relationDocumentList = relationDocumentList;
    }

    public List<DocumentRecordBean> getDocumentRecordList() {
        return documentRecordList;
    }

    public void setDocumentRecordList(List<DocumentRecordBean> documentRecordList) {
        this.documentRecordList = documentRecordList;
    }

    /**
     * One addressee entry. In the sample an entry has addresserType 1 and operateType 15 for one
     * exchange code.
     */
    public static class DocxjAlwaysAPersonBoListBean {
        /**
         * addresserType : 1
         * documentExchangeFkCode : 221952837506834286
         * operateType : 15
         */

        private String documentExchangeFkCode;
        private int operateType;

        public String getDocumentExchangeFkCode() {
            return documentExchangeFkCode;
        }

        public void setDocumentExchangeFkCode(String documentExchangeFkCode) {
            this.documentExchangeFkCode = documentExchangeFkCode;
        }

        public int getOperateType() {
            return operateType;
        }

        public void setOperateType(int operateType) {
            this.operateType = operateType;
        }

        /**
         * Declared after the accessors above; in Java, field order here does not change how the
         * object behaves.
         */
        private int addresserType;

        public int getAddresserType() {
            return addresserType;
        }

        public void setAddresserType(int addresserType) {
            this.addresserType = addresserType;
        }

    }

    /**
     * A link to another document by its code and display name; the sample pairs one code with the
     * name 111.
     */
    public static class RelationDocumentListBean {
        /**
         * relationDocumentFkCode : 221205667163488433
         * relationDocumentName : 111
         */

        private String relationDocumentName;
        private String relationDocumentFkCode;

        public String getRelationDocumentName() {
            return relationDocumentName;
        }

        public void setRelationDocumentName(String relationDocumentName) {
            this.relationDocumentName = relationDocumentName;
        }

        public String getRelationDocumentFkCode() {
            return relationDocumentFkCode;
        }

        public void setRelationDocumentFkCode(String relationDocumentFkCode) {
            this.relationDocumentFkCode = relationDocumentFkCode;
        }
    }

    /**
     * The file name and URL are independent Strings. Nothing ensures the URL ends with the name,
     * though in the sample it does.
     */
    public static class AttachmentListBean {
        /**
         * fileName : FF8080816657849501665F5222390001.doc
         * fileUrl : http://files.example/person/FF8080816657849501665F5222390001.doc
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

    public int getWhetherIssued() {
        return whetherIssued;
    }

    public void setWhetherIssued(int whetherIssued) {
        this.whetherIssued = whetherIssued;
    }


    /**
     * One processing step on the document: who acted, when, with what text and status.
     * criticismType is not in the sample and, as an int, reads 0 when absent.
     */
    public static class DocumentRecordBean {
        /**
         * criticismContent : EFSEFSEF上级其他
         * criticismTime : 2018-10-18 17:16:59
         * fkCode : 221319629199139904
         * ldList : []
         * operateStatus : 1
         * operatorCampus :
         * operatorDepartment :
         * operatorName :
         * workerFkCode : 221341110719463136
         */

        private String criticismContent;
        private String criticismTime;
        private String fkCode;
        /**
         * operateStatus is 1 in the sample and is stored without any range check.
         */
        private int operateStatus;
        private String operatorCampus;
        private String operatorDepartment;
        private String operatorName;
        /**
         * fkCode and workerFkCode are separate text codes, and the sample gives them different
         * values.
         */
        private String workerFkCode;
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

        public String getCriticismTime() {
            return criticismTime;
        }

        public void setCriticismTime(String criticismTime) {
            this.criticismTime = criticismTime;
        }

        public int getCriticismType() {
            return criticismType;
        }

        public void setCriticismType(int criticismType) {
            this.criticismType = criticismType;
        }

        public int getOperateStatus() {
            return operateStatus;
        }

        public void setOperateStatus(int operateStatus) {
            this.operateStatus = operateStatus;
        }

        /**
         * Declared after the other accessors; the sample shows it as an empty array, and the list
         * is stored and returned by reference.
         */
        private List<LdListBean> ldList;

        public List<LdListBean> getLdList() {
            return ldList;
        }

        public void setLdList(List<LdListBean> ldList) {
            this.ldList = ldList;
        }

        public static class LdListBean {
        }
    }
}
