/*
 * Mutable request body for HttpModel.searchApproval: callers fill the filter, keyword and user
 * fields through setters before the call, and the class does no checking of its own. Unlike
 * SearchAllMailParam it does not implement Serializable.
 */
package com.lorvavo.education.school.cloud.voicemodule.param;

public class SearchApprovalParam {
    private String key_app_type;
    private String key_reason_type;
    /**
     * key_type is an int, so an unset value reads 0 rather than null; every other field stays null
     * until set.
     */
    private int key_type;
    private String key_word;
    private String token;
    private String user_account;
    private String user_fk_code;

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

    public int getKey_type() {
        return key_type;
    }

    public void setKey_type(int key_type) {
        this.key_type = key_type;
    }

    public String getKey_word() {
        return key_word;
    }

    public void setKey_word(String key_word) {
        this.key_word = key_word;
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
