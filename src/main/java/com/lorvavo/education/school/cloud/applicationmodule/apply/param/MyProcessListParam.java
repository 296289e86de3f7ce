/*
 * Carries the filters and paging for listing the current user's own applications; it only stores
 * values and applies none of them itself.
 */
package com.lorvavo.education.school.cloud.applicationmodule.apply.param;

/**
 * Body of selectMyProcessList: the user's own applications, paged and filtered.
 */
public class MyProcessListParam {
    /**
     * Both page fields are ints that default to 0 when never set, and no range is checked here, so
     * the caller must choose the page numbering and a positive size.
     */
    private int pageNo;
    private int pageSize;
    private String schoolFkCode;
    private String userFkCode;
    /**
     * Filters left null stay null in the body; what null means is decided by whatever receives it.
     */
    private String appNumberOrName;
    private String proStatus;
    private String processType;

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

    public String getSchoolFkCode() {
        return schoolFkCode;
    }

    public void setSchoolFkCode(String schoolFkCode) {
        this.schoolFkCode = schoolFkCode;
    }

    public String getUserFkCode() {
        return userFkCode;
    }

    public void setUserFkCode(String userFkCode) {
        this.userFkCode = userFkCode;
    }

    public String getAppNumberOrName() {
        return appNumberOrName;
    }

    public void setAppNumberOrName(String appNumberOrName) {
        this.appNumberOrName = appNumberOrName;
    }

    public String getProStatus() {
        return proStatus;
    }

    public void setProStatus(String proStatus) {
        this.proStatus = proStatus;
    }

    public String getProcessType() {
        return processType;
    }

    public void setProcessType(String processType) {
        this.processType = processType;
    }
}
