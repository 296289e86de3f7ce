package com.ys.checkouttimetable.bean;

/**
 * One cell or title of the timetable grid: the day it stands for and what it shows (a String
 * label or a NetTimetableBean.VosBean lesson).
 */
public class TimetableViewBean {

    private long time;
    private Object data;

    public TimetableViewBean(long time, Object data) {
        this.time = time;
        this.data = data;
    }

    public long getTime() {
        return time;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
