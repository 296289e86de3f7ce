/*
 * Plain mutable request holder filled through the setters; the int fields default to 0, so a
 * caller that never sets readerStatus asks for unread messages.
 */
package com.lorvavo.education.school.cloud.homepage.param;

/**
 * Body for messageReadList: one page of the user's messages, filtered by reader status
 * (0 unread, 1 read).
 */
public class NewMessageParam {
    private String schoolFkCode;
    private String userFkCode;
    /**
     * Holds 0 or 1 as the class comment gives; other values are passed on unchecked.
     */
    private int readerStatus;
    /**
     * pageNo and pageSize pick the page; nothing here checks that either is positive, and an unset
     * pageNo goes out as 0.
     */
    private int pageNo;
    private int pageSize;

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

    public int getReaderStatus() {
        return readerStatus;
    }

    public void setReaderStatus(int readerStatus) {
        this.readerStatus = readerStatus;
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
