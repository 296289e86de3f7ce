/*
 * Request body for the monthly attendance statistics call: a month plus campus, school and user
 * codes, each read and written through a plain accessor.
 */
package com.lorvavo.attendance.param;

public class AttendCountParam {
    /**
     * AttendCountActivity fills this as the year, a dash and a two-digit month, so month 5 becomes
     * "05".
     */
    private String month;
    private long campusFkCode;
    private long schoolFkCode;
    private  long userFkCode;

    public long getCampusFkCode() {
        return campusFkCode;
    }

    public void setCampusFkCode(long campusFkCode) {
        this.campusFkCode = campusFkCode;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public long getSchoolFkCode() {
        return schoolFkCode;
    }

    public void setSchoolFkCode(long schoolFkCode) {
        this.schoolFkCode = schoolFkCode;
    }

    public long getUserFkCode() {
        return userFkCode;
    }

    public void setUserFkCode(long userFkCode) {
        this.userFkCode = userFkCode;
    }
}
