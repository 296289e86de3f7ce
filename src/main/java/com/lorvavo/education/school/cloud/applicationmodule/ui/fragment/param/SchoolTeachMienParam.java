/*
 * Asks for one page of a school's teachers by pageNo and pageSize; both ints are 0 until set, and
 * unlike AllInformParam its paging keys are camelCase.
 */
package com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.param;

/**
 * Body of selectTeachersPresence: one page of a school's teachers.
 */
public class SchoolTeachMienParam {
    private int pageNo;
    private int pageSize;
    private String schoolFkCode;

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

    public String getSchoolFkCode() {
        return schoolFkCode;
    }

    public void setSchoolFkCode(String schoolFkCode) {
        this.schoolFkCode = schoolFkCode;
    }
}
