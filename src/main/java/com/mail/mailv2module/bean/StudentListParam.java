/*
 * Request parameters for a paged student list: page number and size, plus filters for class code,
 * school roll code, student name and account. Accessors only: ints default to 0 and strings to
 * null until set, with no checks.
 */
package com.mail.mailv2module.bean;

public class StudentListParam {
    /**
     * pageNo and pageSize are not range-checked here, and 0 is also their unset value.
     */
    private int pageNo;
    private int pageSize;
    private String classFkCode;
    private String schoolRollCode;
    private String stuName;
    private String account;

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

    public String getClassFkCode() {
        return classFkCode;
    }

    public void setClassFkCode(String classFkCode) {
        this.classFkCode = classFkCode;
    }

    public String getSchoolRollCode() {
        return schoolRollCode;
    }

    public void setSchoolRollCode(String schoolRollCode) {
        this.schoolRollCode = schoolRollCode;
    }

    public String getStuName() {
        return stuName;
    }

    public void setStuName(String stuName) {
        this.stuName = stuName;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }
}
