/*
 * Request body for the my-attendance call (MyAttendList): a year-month string plus campus, school
 * and user codes, exposed through plain accessors.
 */
package com.lorvavo.attendance.param;

public class MyAttendParam {
    private String yearMonth;
    private long campusFkCode;
    private long schoolFkCode;
    /**
     * Unlike in AttendCountParam, the user code is kept here as a String, not a long.
     */
    private String userFkCode;

    public long getCampusFkCode() {
        return campusFkCode;
    }

    public void setCampusFkCode(long campusFkCode) {
        this.campusFkCode = campusFkCode;
    }

    public long getSchoolFkCode() {
        return schoolFkCode;
    }

    public void setSchoolFkCode(long schoolFkCode) {
        this.schoolFkCode = schoolFkCode;
    }

    public String getUserFkCode() {
        return userFkCode;
    }

    public void setUserFkCode(String userFkCode) {
        this.userFkCode = userFkCode;
    }

    public String getYearMonth() {
        return yearMonth;
    }

    public void setYearMonth(String yearMonth) {
        this.yearMonth = yearMonth;
    }
}
