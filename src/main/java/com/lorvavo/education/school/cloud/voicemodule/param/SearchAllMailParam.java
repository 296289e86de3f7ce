/*
 * Holds request fields for several calls: searchAllMail, searchAllMail_new, selectMyProcessList,
 * searchInformationDisclosure and getAllReceivedSeek in HttpModel all take this type as their
 * body. It is a mutable bean in which each field is set on its own. Most fields go through a
 * setter, and the five public fields can also be written directly. Nothing here checks which
 * combination a given endpoint needs. Similar values live in separate fields with different naming
 * styles, such as keyword and keyWord or page_index and pageNo, so setting one never fills the
 * other. Implementing Serializable lets Java serialization write it out, which succeeds only while
 * every list assigned to it is itself serializable.
 */
package com.lorvavo.education.school.cloud.voicemodule.param;

import java.io.Serializable;
import java.util.List;

public class SearchAllMailParam implements Serializable {

    private String account;
    private String keyword;
    /**
     * page_count and page_index are ints, so they read 0 until set, and they are separate from
     * pageNo and pageSize further down.
     */
    private int page_count;
    private int page_index;
    /**
     * shool_fk_code and schoolFkCode are separate fields; setting one leaves the other null.
     */
    private String shool_fk_code;
    private String token;

    /**
     * Lists are stored and returned by reference, not copied, so changing a list after passing it
     * in changes what this object holds.
     */
    private List<String> class_fk_code_list;
    private List<String> department_fk_code_list;
    //模糊查询的keyword
    private String keyWord;

    private String identity;
    private String keyValue;
    private String pubOrgFkCode;
    private String userFkCode;
    private String time;
    /**
     * classFkCodes is separate from class_fk_code_list above; each setter touches only its own
     * field.
     */
    private List<String> classFkCodes;
    private String schoolFkCode;

    private String type;

    //0未批 1待批 2已批
    public String proStatus;
    //公文标题
    public String documentTitle;

    /**
     * documentDate, like the other public fields near it, can be written directly or through
     * setDocumentDate; both change the same field.
     */
    public String documentDate;

    //申请单号或申请人姓名
    public String appNumberOrName;
    //处理状态
    public String operateStatus;

    public String getOperateStatus() {
        return operateStatus;
    }

    public void setOperateStatus(String operateStatus) {
        this.operateStatus = operateStatus;
    }

    public String getDocumentDate() {
        return documentDate;
    }

    public void setDocumentDate(String documentDate) {
        this.documentDate = documentDate;
    }

    public String getDocumentTitle() {
        return documentTitle;
    }

    public void setDocumentTitle(String documentTitle) {
        this.documentTitle = documentTitle;
    }

    public String getProStatus() {
        return proStatus;
    }

    public void setProStatus(String proStatus) {
        this.proStatus = proStatus;
    }

    public String getAppNumberOrName() {
        return appNumberOrName;
    }

    public void setAppNumberOrName(String appNumberOrName) {
        this.appNumberOrName = appNumberOrName;
    }

    /**
     * Declared among the methods but ordinary private int fields that start at 0, independent of
     * page_index and page_count.
     */
    private int pageNo;
    private int pageSize;

    public String getSchoolFkCode() {
        return schoolFkCode;
    }

    public void setSchoolFkCode(String schoolFkCode) {
        this.schoolFkCode = schoolFkCode;
    }

    public List<String> getClassFkCodes() {
        return classFkCodes;
    }

    public void setClassFkCodes(List<String> classFkCodes) {
        this.classFkCodes = classFkCodes;
    }

    public String getKeyWord() {
        return keyWord;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * Though named like the class, the void return makes this a plain instance method, not a
     * constructor: the class keeps only the implicit no-argument constructor, and this must be
     * called on an object that already exists. It overwrites type and both list fields, keeping
     * the lists by reference.
     */
    public void SearchAllMailParam(String type, List<String> class_fk_code_list,
                                   List<String> department_fk_code_list) {
        this.type = type;
        this.class_fk_code_list = class_fk_code_list;
        this.department_fk_code_list = department_fk_code_list;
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

    public String getIdentity() {
        return identity;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public String getKeyValue() {
        return keyValue;
    }

    public void setKeyValue(String keyValue) {
        this.keyValue = keyValue;
    }

    public String getPubOrgFkCode() {
        return pubOrgFkCode;
    }

    public void setPubOrgFkCode(String pubOrgFkCode) {
        this.pubOrgFkCode = pubOrgFkCode;
    }

    public String getUserFkCode() {
        return userFkCode;
    }

    public void setUserFkCode(String userFkCode) {
        this.userFkCode = userFkCode;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
