/*
 * Holds the same fields as SearchNoticeParam except the class list, so a search built from it
 * names no classes; values are stored and returned unchanged.
 */
package com.lorvavo.education.school.cloud.voicemodule.param;

/**
 * Body of the school dynamic search.
 */
public class SearchSchoolParam {

    /**
     * All String fields stay null until their setters are called.
     */
    private String userFkCode;
    private String identity;
    private String pubOrgFkCode;
    /**
     * content and time are plain strings; no format for time is checked here.
     */
    private String content;
    private String time;
    /**
     * pageNo and pageSize start at 0 and take any int, negative values included.
     */
    private int pageNo;
    private int pageSize;

    public String getUserFkCode() {
        return userFkCode;
    }

    public void setUserFkCode(String userFkCode) {
        this.userFkCode = userFkCode;
    }

    public String getIdentity() {
        return identity;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public String getPubOrgFkCode() {
        return pubOrgFkCode;
    }

    public void setPubOrgFkCode(String pubOrgFkCode) {
        this.pubOrgFkCode = pubOrgFkCode;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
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
