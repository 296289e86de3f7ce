/*
 * Request body for getSearchInfo. It holds a keyword with type codes and paging, plus the same
 * user, token, school and class identity fields that HomaPageDataParam declares separately. It is
 * a plain mutable holder without checks, and its field names keep the underscore key spelling of
 * its doc comment.
 */
package com.lorvavo.education.school.cloud.homepage.param;

import java.util.List;

public class SearchParam {

    /**
     * key_app_type : 0
     * key_reason_type : string
     * key_type : 2
     * key_word : string
     * page_count : 1
     * page_index : 1
     * school_fk_code : string
     * token : string
     * user_account : string
     * user_fk_code : string
     */

    private String key_app_type;
    private String key_reason_type;
    /**
     * Like key_app_type above, this is a String even though the sample shows bare numbers (2 and
     * 0), so the values must be set as text.
     */
    private String key_type;
    private String key_word;
    /**
     * page_count and page_index are ints, so unset they are 0 rather than missing. The sample sets
     * both to 1, asking for page 1 holding one row if the server reads them that way.
     */
    private int page_count;
    private int page_index;
    private String school_fk_code;
    private String token;
    private String user_account;
    private String user_fk_code;
    /**
     * Stored by reference: the setter keeps the caller's list itself and the getter returns that
     * same object.
     */
    private List<String> class_fk_code;

    public String getKey_app_type() {
        return key_app_type;
    }

    public void setKey_app_type(String key_app_type) {
        this.key_app_type = key_app_type;
    }

    public String getKey_reason_type() {
        return key_reason_type;
    }

    public void setKey_reason_type(String key_reason_type) {
        this.key_reason_type = key_reason_type;
    }

    public String getKey_type() {
        return key_type;
    }

    public void setKey_type(String key_type) {
        this.key_type = key_type;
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

    public String getSchool_fk_code() {
        return school_fk_code;
    }

    public void setSchool_fk_code(String school_fk_code) {
        this.school_fk_code = school_fk_code;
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

    public List<String> getClass_fk_code() {
        return class_fk_code;
    }

    public void setClass_fk_code(List<String> class_fk_code) {
        this.class_fk_code = class_fk_code;
    }
}
