/*
 * Collects one leave request: a code, the place, start and end times, the reason and a type
 * number. Each field is readable and writable, so the request can be filled in step by step.
 */
package com.ys.jsst.pmis.commommodule.bean;

/**
 * A leave request as the voice assistant fills it in.
 */
public class LeaveBean {
    private String fk_code;
    private String address;
    /**
     * Start and end are free text; nothing here checks their format or that start comes before
     * end.
     */
    private String start_time;
    private String end_time;
    private String reason;
    /**
     * A plain int with no fixed set of values here; an unset bean reports 0.
     */
    private int type;

    public String getFk_code() {
        return fk_code;
    }

    public void setFk_code(String fk_code) {
        this.fk_code = fk_code;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
