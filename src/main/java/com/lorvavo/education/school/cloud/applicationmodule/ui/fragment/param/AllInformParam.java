/*
 * Carries the fields of two different requests in one holder: a notice list paged by page_index,
 * page_number and type, or a single notice picked by fk_code. Fields a call does not use keep
 * their defaults, null for strings and 0 for numbers, so a list body still holds fk_code 0.
 */
package com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.param;

/**
 * Body of the notice list (page_index, page_number, type) and of a notice's detail (fk_code).
 */
public class AllInformParam {
    private String token;
    private String user_account;
    private int page_index;
    private int page_number;
    /**
     * Text here even though AllInformBean.DataBean holds its type as an int.
     */
    private String type;
    /**
     * A long, matching AllInformBean.DataBean.fk_code, so a listed notice's code can be set
     * without conversion.
     */
    private long fk_code;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUser_account() {
        return user_account;
    }

    public void setUser_account(String user_account) {
        this.user_account = user_account;
    }

    public int getPage_index() {
        return page_index;
    }

    public void setPage_index(int page_index) {
        this.page_index = page_index;
    }

    public int getPage_number() {
        return page_number;
    }

    public void setPage_number(int page_number) {
        this.page_number = page_number;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public long getFk_code() {
        return fk_code;
    }

    public void setFk_code(long fk_code) {
        this.fk_code = fk_code;
    }
}
