/*
 * Holds the request body for HttpModel.searchAllMail: the account, token and school code, a search
 * keyword, paging values, a type string, and lists of class and department codes. Every field is
 * private with a plain getter and setter and no validation, so unset strings and lists stay null
 * and unset ints stay 0. toString lists every field, token included, in declaration order.
 */
package com.lorvavo.mail.param;

import java.io.Serializable;
import java.util.List;

public class SearchAllMailParam implements Serializable {

    private String account;
    private String keyword;
    /**
     * Paging values travel as plain ints and are 0 until set.
     */
    private int page_count;
    private int page_index;
    private String shool_fk_code;
    private String token;
    private String type;
    /**
     * Both lists are stored by reference; the setters keep the caller's lists, and toString prints
     * them through List.toString, for example [a, b].
     */
    private List<String> class_fk_code_list;
    private List<String> department_fk_code_list;

    public void SearchAllMailParam(String type,List<String>class_fk_code_list,List<String>department_fk_code_list){
        this.type=type;
        this.class_fk_code_list = class_fk_code_list;
        this.department_fk_code_list = department_fk_code_list;

    }

    @Override
    public String toString() {
        // Strings are wrapped in single quotes while ints and lists are not, so a null keyword
        // prints as keyword='null' but a null list as class_fk_code_list=null.
        return "SearchAllMailParam{" +
                "account='" + account + '\'' +
                ", keyword='" + keyword + '\'' +
                ", page_count=" + page_count +
                ", page_index=" + page_index +
                ", shool_fk_code='" + shool_fk_code + '\'' +
                ", token='" + token + '\'' +
                ", type='" + type + '\'' +
                ", class_fk_code_list=" + class_fk_code_list +
                ", department_fk_code_list=" + department_fk_code_list +
                '}';
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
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

    public String getShool_fk_code() {
        return shool_fk_code;
    }

    public void setShool_fk_code(String shool_fk_code) {
        this.shool_fk_code = shool_fk_code;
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

    public List<String> getDepartment_fk_code_list() {
        return department_fk_code_list;
    }

    public void setDepartment_fk_code_list(List<String> department_fk_code_list) {
        this.department_fk_code_list = department_fk_code_list;
    }
}
