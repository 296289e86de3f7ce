/*
 * Carries the account, token, school code and paging values of a list request, each as a plain
 * unchecked string.
 */
package com.lorvavo.find.param;

/**
 * Body of /find/dynamic_school: one page of a school's dynamics.
 */
public class SchoolParam {
    private String account;
    private String token;
    private String school_fk_code;
    /**
     * page_index and page_count are strings, not numbers, so nothing here parses or range-checks
     * them, and a missing value stays null rather than 0.
     */
    private String page_index;
    private String page_count;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getSchool_fk_code() {
        return school_fk_code;
    }

    public void setSchool_fk_code(String school_fk_code) {
        this.school_fk_code = school_fk_code;
    }

    public String getPage_index() {
        return page_index;
    }

    public void setPage_index(String page_index) {
        this.page_index = page_index;
    }

    public String getPage_count() {
        return page_count;
    }

    public void setPage_count(String page_count) {
        this.page_count = page_count;
    }
}
