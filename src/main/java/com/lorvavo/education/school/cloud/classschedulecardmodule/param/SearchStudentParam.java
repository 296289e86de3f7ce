/*
 * Plain holder of five string fields, each with a getter and a setter. Nothing is checked or
 * defaulted, so a field that is never set stays null.
 */
package com.lorvavo.education.school.cloud.classschedulecardmodule.param;

/**
 * Body of the student search: who asks, the keyword, the kind of person (type "2" students) and the school.
 */
public class SearchStudentParam {

    private String account;
    private String token;
    private String keyword;
    /**
     * Kept as a String, not a number, so callers pass the kind as text, for example "2", not 2.
     */
    private String type;
    /**
     * The name is used as written, and its getter and setter follow it exactly.
     */
    private String shool_fk_code;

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

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getShool_fk_code() {
        return shool_fk_code;
    }

    public void setShool_fk_code(String shool_fk_code) {
        this.shool_fk_code = shool_fk_code;
    }
}
