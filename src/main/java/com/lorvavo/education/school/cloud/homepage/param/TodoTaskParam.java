/*
 * Plain mutable request holder filled through the setters; the home page sets both keys and asks
 * for page 1 with its own page size, leaving waitType null.
 */
package com.lorvavo.education.school.cloud.homepage.param;

/**
 * Body for getWaitTaskLists. waitType is an Integer so that null, sent for "all", leaves the
 * filter out of the JSON.
 */
public class TodoTaskParam {
    /**
     * The home page puts the school key in pubOrgFkCode.
     */
    private String pubOrgFkCode;
    private String userFkCode;
    private Integer waitType;
    /**
     * Unlike waitType these are primitives, so an unset page number or size goes out as 0 and is
     * never left out.
     */
    private int pageNo;
    private int pageSize;

    public String getPubOrgFkCode() {
        return pubOrgFkCode;
    }

    public void setPubOrgFkCode(String pubOrgFkCode) {
        this.pubOrgFkCode = pubOrgFkCode;
    }

    public String getUserFkCode() {
        return userFkCode;
    }

    public void setUserFkCode(String userFkCode) {
        this.userFkCode = userFkCode;
    }

    public Integer getWaitType() {
        return waitType;
    }

    public void setWaitType(Integer waitType) {
        this.waitType = waitType;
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
