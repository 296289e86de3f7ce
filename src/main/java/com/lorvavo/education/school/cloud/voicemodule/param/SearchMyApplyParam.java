/*
 * Carries a keyword and a key type along with the caller's token and account fields; each accessor
 * only stores or returns its field.
 */
package com.lorvavo.education.school.cloud.voicemodule.param;

/**
 * Body of /application/searchAppList.
 */
public class SearchMyApplyParam {

    /**
     * Fields and accessors keep the underscored form, as in getKey_word, unlike the camel case of
     * the other param classes.
     */
    private String key_word;
    private String key_type;
    /**
     * All five fields are Strings and stay null until set.
     */
    private String token;
    private String user_account;
    private String user_fk_code;

    public String getKey_word() {
        return key_word;
    }

    public void setKey_word(String key_word) {
        this.key_word = key_word;
    }

    public String getKey_type() {
        return key_type;
    }

    public void setKey_type(String key_type) {
        this.key_type = key_type;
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
