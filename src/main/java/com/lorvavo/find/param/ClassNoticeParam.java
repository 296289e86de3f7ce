/*
 * Request body for one page of class notices; fields carry no checks, so ints left unset stay 0
 * and references stay null.
 */
package com.lorvavo.find.param;

import java.util.List;

/**
 * Body of /mb/find/getClassNotice: one page of the notices of the given classes, filtered by type.
 */
public class ClassNoticeParam<T> {
    private int pageNo;
    private int pageSize;
    private int type;
    private String userFkCode;
    /**
     * Element type T is chosen by the caller; the class puts no bound on it.
     */
    private List<T> classFkCodes;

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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUserFkCode() {
        return userFkCode;
    }

    public void setUserFkCode(String userFkCode) {
        this.userFkCode = userFkCode;
    }

    public List<T> getClassFkCodes() {
        return classFkCodes;
    }

    public void setClassFkCodes(List<T> classFkCodes) {
        // Stores the list reference itself, without a copy.
        this.classFkCodes = classFkCodes;
    }
}
