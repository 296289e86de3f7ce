/*
 * Request holder for a paged approval-list query, filled only through setters. The class does no
 * checking, so paging numbers and type strings arrive exactly as the caller set them. The three
 * int fields read 0 until they are set.
 */
package com.ys.jsst.pmis.commommodule.param;

/**
 * Query of the to-do/approval list: who asks, page size, page and type.
 */
public class ApprovalListParam {
    private String token;
    private String user_account;
    private String fk_code;
    private int pageCount;
    private int pageIndex;
    private String type;
    private int app_type;

    public void setToken(String token) {
        this.token = token;
    }

    public void setUser_account(String user_account) {
        this.user_account = user_account;
    }

    public void setFk_code(String fk_code) {
        this.fk_code = fk_code;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setApp_type(int app_type) {
        this.app_type = app_type;
    }
}
