package com.ys.checkouttimetable.bean;

/**
 * The first and last moment of one week of the week picker.
 */
public class WeekTimeBean {

    private long startTime;
    private long endTime;

    public WeekTimeBean(long startTime, long endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }
}
