/*
 * Search request parameters: a keyword, a school code, a list of class codes, and a page number
 * and size, with plain accessors.
 */
package com.mail.mailv2module.bean;

import java.util.List;

public class PeopleSearchParam {
    private String keyWord;
    private String schoolFkCode;
    private List<String> classFkCodes;

    public String getKeyWord() {
        return keyWord;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public String getSchoolFkCode() {
        return schoolFkCode;
    }

    public void setSchoolFkCode(String schoolFkCode) {
        this.schoolFkCode = schoolFkCode;
    }

    public List<String> getClassFkCodes() {
        return classFkCodes;
    }

    /**
     * The setter keeps the caller's list reference, so later edits to that list show up here; null
     * is stored as is.
     */
    public void setClassFkCodes(List<String> classFkCodes) {
        this.classFkCodes = classFkCodes;
    }

    private int pageNo;
    private int pageSize;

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
}
