/*
 * Holds one schedule-settings record through plain getters and setters: four int counts (am_max,
 * ms_max, pm_max, es_max) and eight fields typed Object. If Gson fills the Object fields, a JSON
 * string arrives as a String and a JSON number as a Double, so callers must check the runtime type
 * before casting. Any of those Object fields can be null.
 */
package com.ys.checkouttimetable.bean;

public class TimetableScheduleBean {

    /**
     * Untyped, so any value can be stored; casting the result to a type other than what was stored
     * throws ClassCastException.
     */
    private Object id;
    private Object campus_fk_code;
    /**
     * The int counts start at 0, so an unset maximum reads as zero rather than as missing.
     */
    private int am_max;
    private Object week_max;
    private Object delStatus;
    private int ms_max;
    private Object create_time;
    private Object update_time;
    private Object fk_code;
    private Object school_fk_code;
    private int pm_max;
    private int es_max;

    public Object getId() {
        return id;
    }

    public void setId(Object id) {
        this.id = id;
    }

    public Object getCampus_fk_code() {
        return campus_fk_code;
    }

    public void setCampus_fk_code(Object campus_fk_code) {
        this.campus_fk_code = campus_fk_code;
    }

    public int getAm_max() {
        return am_max;
    }

    public void setAm_max(int am_max) {
        this.am_max = am_max;
    }

    public Object getWeek_max() {
        return week_max;
    }

    public void setWeek_max(Object week_max) {
        this.week_max = week_max;
    }

    public Object getDelStatus() {
        return delStatus;
    }

    public void setDelStatus(Object delStatus) {
        this.delStatus = delStatus;
    }

    public int getMs_max() {
        return ms_max;
    }

    public void setMs_max(int ms_max) {
        this.ms_max = ms_max;
    }

    public Object getCreate_time() {
        return create_time;
    }

    public void setCreate_time(Object create_time) {
        this.create_time = create_time;
    }

    public Object getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(Object update_time) {
        this.update_time = update_time;
    }

    public Object getFk_code() {
        return fk_code;
    }

    public void setFk_code(Object fk_code) {
        this.fk_code = fk_code;
    }

    public Object getSchool_fk_code() {
        return school_fk_code;
    }

    public void setSchool_fk_code(Object school_fk_code) {
        this.school_fk_code = school_fk_code;
    }

    public int getPm_max() {
        return pm_max;
    }

    public void setPm_max(int pm_max) {
        this.pm_max = pm_max;
    }

    public int getEs_max() {
        return es_max;
    }

    public void setEs_max(int es_max) {
        this.es_max = es_max;
    }
}
