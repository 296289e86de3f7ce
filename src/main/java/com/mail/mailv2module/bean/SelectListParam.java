package com.mail.mailv2module.bean;

/**
 * Request body of /sys/SysSchoolUserCustom/selectList: one page of the school's parents.
 */
public class SelectListParam {
    private String schoolFkCode;
    private int pageNo;
    private int pageSize;

    public void setSchoolFkCode(String schoolFkCode) {
        this.schoolFkCode = schoolFkCode;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
