/*
 * Holds one date string with a list of strings and three boolean flags, read and written through
 * plain getters and setters that do no checks and keep no derived state.
 */
package com.lorvavo.schedule.bean;

import java.util.List;

public class CaleandarBean {
    private String date;
    private List<String> scheduleBeanList;
    private boolean hasSlass;
    private boolean hasMeeting;
    private boolean hasSchedule;

    /**
     * The two-argument form leaves hasSlass, hasMeeting and hasSchedule at the Java default of
     * false.
     */
    public CaleandarBean(String date, List<String> scheduleBeanList) {
        this.date = date;
        this.scheduleBeanList = scheduleBeanList;
    }

    public CaleandarBean(String date, List<String> scheduleBeanList, boolean hasSlass, boolean hasMeeting, boolean hasSchedule) {
        this.date = date;
        this.scheduleBeanList = scheduleBeanList;
        this.hasSlass = hasSlass;
        this.hasMeeting = hasMeeting;
        this.hasSchedule = hasSchedule;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    /**
     * Returns the stored list reference itself, so a caller's changes to it show up here; it is
     * null if null was passed in.
     */
    public List<String> getScheduleBeanList() {
        return scheduleBeanList;
    }

    public void setScheduleBeanList(List<String> scheduleBeanList) {
        this.scheduleBeanList = scheduleBeanList;
    }

    public boolean isHasSlass() {
        return hasSlass;
    }

    public void setHasSlass(boolean hasSlass) {
        this.hasSlass = hasSlass;
    }

    public boolean isHasMeeting() {
        return hasMeeting;
    }

    public void setHasMeeting(boolean hasMeeting) {
        this.hasMeeting = hasMeeting;
    }

    public boolean isHasSchedule() {
        return hasSchedule;
    }

    public void setHasSchedule(boolean hasSchedule) {
        this.hasSchedule = hasSchedule;
    }
}
