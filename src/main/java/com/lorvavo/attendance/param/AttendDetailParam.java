/*
 * Holds the filters and paging of one detail request in private fields. Each field has one getter
 * and one setter and no checks, so the strings stay null and the ints stay 0 until a caller sets
 * them.
 */
package com.lorvavo.attendance.param;

/**
 * Body of /mb/clock/getAllClasses: one page of a class's records for a day and time slot.
 */
public class AttendDetailParam {
    /**
     * The field is spelled attenadnceDay, and its accessors use the same spelling.
     */
    private String attenadnceDay;
    private String campusFkCode;
    private String classFkCode;
    /**
     * time is a free string and is kept exactly as the caller passes it.
     */
    private String time;
    private int type;
    /**
     * pageNo and pageSize are passed through as set, with no range check here, so valid paging
     * depends on the caller.
     */
    private int pageNo;
    private int pageSize;

    public String getAttenadnceDay() {
        return attenadnceDay;
    }

    public void setAttenadnceDay(String attenadnceDay) {
        this.attenadnceDay = attenadnceDay;
    }

    public String getCampusFkCode() {
        return campusFkCode;
    }

    public void setCampusFkCode(String campusFkCode) {
        this.campusFkCode = campusFkCode;
    }

    public String getClassFkCode() {
        return classFkCode;
    }

    public void setClassFkCode(String classFkCode) {
        this.classFkCode = classFkCode;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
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
}
