/*
 * Carries the filters and paging for listing applications waiting on the user; apart from
 * businessKey and parameter in place of status and initiateUserName, its fields match
 * ApprovedParam.
 */
package com.lorvavo.education.school.cloud.applicationmodule.approval.param;

/**
 * Body of SelectAllMyProcess: the applications waiting for the user, filtered and paged.
 */
public class ApproveingParam {
    private String auditUserFkCode;
    /**
     * businessKey and parameter are free strings passed through unchanged; no format is checked
     * here.
     */
    private String businessKey;
    private String documentsName;
    private String parameter;
    private String schoolFkCode;
    /**
     * Both page fields are ints that read 0 until set, and nothing rejects zero or negative
     * values.
     */
    private int pageNo;
    private int pageSize;

    public String getAuditUserFkCode() {
        return auditUserFkCode;
    }

    public void setAuditUserFkCode(String auditUserFkCode) {
        this.auditUserFkCode = auditUserFkCode;
    }

    public String getBusinessKey() {
        return businessKey;
    }

    public void setBusinessKey(String businessKey) {
        this.businessKey = businessKey;
    }

    public String getDocumentsName() {
        return documentsName;
    }

    public void setDocumentsName(String documentsName) {
        this.documentsName = documentsName;
    }

    public String getParameter() {
        return parameter;
    }

    public void setParameter(String parameter) {
        this.parameter = parameter;
    }

    public String getSchoolFkCode() {
        return schoolFkCode;
    }

    public void setSchoolFkCode(String schoolFkCode) {
        this.schoolFkCode = schoolFkCode;
    }

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
