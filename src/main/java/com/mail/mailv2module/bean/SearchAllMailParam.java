/*
 * Parameter holder for a keyword search, carrying page numbers, school, account and user codes, a
 * token, a type string and lists of department and class codes. Every field has a plain getter and
 * setter with no checks, so unset ints read 0 and unset strings or lists read null.
 */
package com.mail.mailv2module.bean;

import java.util.List;

public class SearchAllMailParam {

    private String keyword;
    /**
     * shool_fk_code and school_fk_code are separate fields with their own accessors; setting one
     * leaves the other unchanged.
     */
    private String shool_fk_code;
    private int page_Count;
    private int page_Index;
    private String school_fk_code;
    private String user_account;
    private String user_fk_code;
    private List<String> department_fk_code_list;
    /**
     * account and user_account are likewise independent fields.
     */
    private String account;
    private String token;
    /**
     * type is free text; nothing here limits its values.
     */
    private String type;
    private List<String> class_fk_code_list;

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getShool_fk_code() {
        return shool_fk_code;
    }

    public void setShool_fk_code(String shool_fk_code) {
        this.shool_fk_code = shool_fk_code;
    }

    public int getPage_Count() {
        return page_Count;
    }

    public void setPage_Count(int page_Count) {
        this.page_Count = page_Count;
    }

    public int getPage_Index() {
        return page_Index;
    }

    public void setPage_Index(int page_Index) {
        this.page_Index = page_Index;
    }

    public String getSchool_fk_code() {
        return school_fk_code;
    }

    public void setSchool_fk_code(String school_fk_code) {
        this.school_fk_code = school_fk_code;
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

    public List<String> getDepartment_fk_code_list() {
        return department_fk_code_list;
    }

    /**
     * Both list setters keep the caller's reference rather than a copy, so later changes to that
     * list show in this object.
     */
    public void setDepartment_fk_code_list(List<String> department_fk_code_list) {
        this.department_fk_code_list = department_fk_code_list;
    }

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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<String> getClass_fk_code_list() {
        return class_fk_code_list;
    }

    public void setClass_fk_code_list(List<String> class_fk_code_list) {
        this.class_fk_code_list = class_fk_code_list;
    }
}
