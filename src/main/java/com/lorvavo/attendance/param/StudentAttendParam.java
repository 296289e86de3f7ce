/*
 * Request body for a class's student attendance call (studentAttend): campus code, class code and
 * time, all kept as Strings, including the campus code that other param classes store as a long.
 */
package com.lorvavo.attendance.param;

public class StudentAttendParam {
    private String campusFkCode;
    private String classFkCode;
    private String time;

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
}
