/*
 * Holds the four values of one staff-page request, written only through its setters; the class has
 * no getters or other logic, and pageNo and pageSize stay 0 until set.
 */
package com.mail.mailv2module.bean;

/**
 * Request body of /basic/workerByDeparkmentId/select: one page of a department's staff.
 */
public class DepartmentPeopleParam {
    private String departmentFkCode;
    private String schoolFkcode;
    private int pageNo;
    private int pageSize;

    public void setDepartmentFkCode(String departmentFkCode) {
        this.departmentFkCode = departmentFkCode;
    }

    public void setSchoolFkcode(String schoolFkcode) {
        this.schoolFkcode = schoolFkcode;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
