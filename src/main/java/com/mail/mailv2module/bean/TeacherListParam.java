package com.mail.mailv2module.bean;

/**
 * Request body of /basic/classes/getMMWorkerList: one page of the teachers of a class (fkCode).
 */
public class TeacherListParam {
    private String schoolFkCode;
    private String fkCode;
    private int pageNo;
    private int pageSize;

    public void setSchoolFkCode(String schoolFkCode) {
        this.schoolFkCode = schoolFkCode;
    }

    public void setFkCode(String fkCode) {
        this.fkCode = fkCode;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
