/*
 * Carries the filters and paging for listing applications the user has already handled; it only
 * stores values and checks none.
 */
package com.lorvavo.education.school.cloud.applicationmodule.approval.param;

/**
 * Body of SelectAllMyProcessOver: the applications the user has handled, filtered and paged.
 */
public class ApprovedParam {
    /**
     * auditUserFkCode is a code while initiateUserName is a name string, so the two filters match
     * different kinds of value.
     */
    private String auditUserFkCode;
    private String documentsName;
    private String initiateUserName;
    private String schoolFkCode;
    /**
     * A String, so any status value is passed through without a check against known states.
     */
    private String status;
    /**
     * Both page fields default to 0 when never set; no range is checked here.
     */
    private int pageNo;
    private int pageSize;

    public String getAuditUserFkCode() {
        return auditUserFkCode;
    }

    public void setAuditUserFkCode(String auditUserFkCode) {
        this.auditUserFkCode = auditUserFkCode;
    }

    public String getDocumentsName() {
        return documentsName;
    }

    public void setDocumentsName(String documentsName) {
        this.documentsName = documentsName;
    }

    public String getInitiateUserName() {
        return initiateUserName;
    }

    public void setInitiateUserName(String initiateUserName) {
        this.initiateUserName = initiateUserName;
    }

    public String getSchoolFkCode() {
        return schoolFkCode;
    }

    public void setSchoolFkCode(String schoolFkCode) {
        this.schoolFkCode = schoolFkCode;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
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
