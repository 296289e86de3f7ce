/*
 * Holds one schedule slot record decoded by Gson. @SerializedName maps the JSON keys fkcode,
 * start_time, end_time, period_section and school_fkcode onto camelCase fields, while period and
 * section match their keys directly. startTime and endTime are kept as raw strings with no parsing
 * or range check, and the three int fields read 0 when never set.
 */
package com.ys.checkouttimetable.bean;

import com.google.gson.annotations.SerializedName;

public class NewTimetableScheduleBean {

    @SerializedName("fkcode")
    private String fkCode;
    @SerializedName("start_time")
    private String startTime;
    @SerializedName("end_time")
    private String endTime;
    /**
     * Without an annotation, Gson reads the key period as spelled; the same holds for section
     * below.
     */
    private int period;
    @SerializedName("period_section")
    private int periodSection;
    @SerializedName("school_fkcode")
    private String schoolFkcode;
    private int section;

    public String getFkCode() {
        return fkCode;
    }

    public void setFkCode(String fkCode) {
        this.fkCode = fkCode;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getPeriod() {
        return period;
    }

    public void setPeriod(int period) {
        this.period = period;
    }

    public int getPeriodSection() {
        return periodSection;
    }

    public void setPeriodSection(int periodSection) {
        this.periodSection = periodSection;
    }

    public String getSchoolFkcode() {
        return schoolFkcode;
    }

    public void setSchoolFkcode(String schoolFkcode) {
        this.schoolFkcode = schoolFkcode;
    }

    public int getSection() {
        return section;
    }

    public void setSection(int section) {
        this.section = section;
    }
}
