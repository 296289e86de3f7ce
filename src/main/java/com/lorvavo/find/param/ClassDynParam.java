/*
 * Request body for one page of class dynamics: account and token identify the caller,
 * class_fk_code_list picks the classes, and page_index and page_count hold paging as strings.
 * Setters store values without checks, so unset fields stay null.
 */
package com.lorvavo.find.param;

import java.util.List;

/**
 * Body of /find/dynamic_class: one page of the dynamics of the given classes.
 */
public class ClassDynParam {
    private String account;
    private String token;
    private List<String> class_fk_code_list;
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

    public List<String> getClass_fk_code_list() {
        return class_fk_code_list;
    }

    public void setClass_fk_code_list(List<String> class_fk_code_list) {
        // Keeps the caller's list by reference, so later changes to that list show here.
        this.class_fk_code_list = class_fk_code_list;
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
