/*
 * Request body for HttpModel.searchSch, holding paging, keyword, schedule-type and user fields
 * that are set one by one through setters with no validation.
 */
package com.lorvavo.education.school.cloud.voicemodule.param;

public class SearchSchParam {
    /**
     * fk_code is a String here, whereas SendSchParam stores its fk_code as an int.
     */
    private String fk_code;
    private String key_word;
    /**
     * page_count, page_index and sch_type are ints that default to 0 when not set, so a caller
     * that skips them still supplies 0 rather than null.
     */
    private int page_count;
    private int page_index;
    private int sch_type;
    private String token;
    private String user_account;
    private String user_fk_code;

    public String getFk_code() {
        return fk_code;
    }

    public void setFk_code(String fk_code) {
        this.fk_code = fk_code;
    }

    public String getKey_word() {
        return key_word;
    }

    public void setKey_word(String key_word) {
        this.key_word = key_word;
    }

    public int getPage_count() {
        return page_count;
    }

    public void setPage_count(int page_count) {
        this.page_count = page_count;
    }

    public int getPage_index() {
        return page_index;
    }

    public void setPage_index(int page_index) {
        this.page_index = page_index;
    }

    public int getSch_type() {
        return sch_type;
    }

    public void setSch_type(int sch_type) {
        this.sch_type = sch_type;
    }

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

    public String getUser_fk_code() {
        return user_fk_code;
    }

    public void setUser_fk_code(String user_fk_code) {
        this.user_fk_code = user_fk_code;
    }
}
