/*
 * Holds one search: the key_word text, the user and class codes that narrow it, and page_index and
 * page_number that pick the page of results. Strings stay null and the page ints 0 until set. The
 * user and class codes are Strings here, while notice codes elsewhere are longs.
 */
package com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.param;

/**
 * Body of /notice/fuzzySearchNotice: notices whose text holds key_word, for the user and class.
 */
public class StartParam {
    private String token;
    private String user_account;
    private int page_index;
    private int page_number;
    /**
     * Stored as given, with no trimming or empty check, so an empty key_word is kept as it is.
     */
    private String key_word;
    private String user_fk_code;
    private String class_fk_code;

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

    public String getKey_word() {
        return key_word;
    }

    public void setKey_word(String key_word) {
        this.key_word = key_word;
    }

    public String getUser_fk_code() {
        return user_fk_code;
    }

    public void setUser_fk_code(String user_fk_code) {
        this.user_fk_code = user_fk_code;
    }

    public String getClass_fk_code() {
        return class_fk_code;
    }

    public void setClass_fk_code(String class_fk_code) {
        this.class_fk_code = class_fk_code;
    }
}
