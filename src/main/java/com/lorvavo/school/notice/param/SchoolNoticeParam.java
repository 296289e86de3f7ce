/*
 * Mutable request body for the school notice query, which both presenters pass whole to
 * HttpModel.getSchool. It carries paging as a page number and size, identity and type codes, and
 * publisher organization and user codes. The accessors are plain, with no checks. When the request
 * is sent, unset ints are 0 and unset strings are null.
 */
package com.lorvavo.school.notice.param;

public class SchoolNoticeParam {

    private int identity;
    private int pageNo;
    private int pageSize;
    private String pubOrgFkCode;
    private int type;
    private String userFkCode;

    public int getIdentity() {
        return identity;
    }

    public void setIdentity(int identity) {
        this.identity = identity;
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

    public String getPubOrgFkCode() {
        return pubOrgFkCode;
    }

    public void setPubOrgFkCode(String pubOrgFkCode) {
        this.pubOrgFkCode = pubOrgFkCode;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUserFkCode() {
        return userFkCode;
    }

    public void setUserFkCode(String userFkCode) {
        this.userFkCode = userFkCode;
    }
}
