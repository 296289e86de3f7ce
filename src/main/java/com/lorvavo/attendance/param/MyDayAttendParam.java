/*
 * Request body for one day's sign-in and sign-out detail (MyDayAttend), holding a date-time
 * string, a worker code and a numeric campus code, each with a plain getter and setter.
 */
package com.lorvavo.attendance.param;

public class MyDayAttendParam {
    private String dateTime;
    private String workerFkCode;
    private long campusFkCode;


    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public String getWorkerFkCode() {
        return workerFkCode;
    }

    public void setWorkerFkCode(String workerFkCode) {
        this.workerFkCode = workerFkCode;
    }

    public long getCampusFkCode() {
        return campusFkCode;
    }

    public void setCampusFkCode(long campusFkCode) {
        this.campusFkCode = campusFkCode;
    }
}
