/*
 * Accumulates the slots of a spoken request: a type number, a code, search words, a descriptive
 * name, start and end times, place, leave type, a count, a phone number, a contact identity and a
 * finished flag. fk_code, phone and contack_identity have only getters, so only parsing fills
 * them. The other slots can also be set one by one as answers come in.
 */
package com.ys.jsst.pmis.commommodule.bean;

import java.io.Serializable;

/**
 * What the voice assistant has understood of a request so far: its type (leave, trip, mail,
 * phone ...), the search words, times, place, reason and whether it is complete.
 */
public class ScheduleBean implements Serializable {
    /**
     * An unset bean reports 0.
     */
    private int type;
    private String fk_code;
    private String key_work;
    private String desc_name;
    private String start_time;
    private String end_time;
    private String address;
    private String leave_type;
    /**
     * Text, not a number; any conversion is left to the reader.
     */
    private String num;
    private String phone;
    private String contack_identity;
    /**
     * Nothing here derives it from the other fields, so it stays false until setFinished(true) is
     * called.
     */
    private boolean finished;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getFk_code() {
        return fk_code;
    }

    public String getKey_work() {
        return key_work;
    }

    public void setKey_work(String key_work) {
        this.key_work = key_work;
    }

    public String getDesc_name() {
        return desc_name;
    }

    public void setDesc_name(String desc_name) {
        this.desc_name = desc_name;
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

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLeave_type() {
        return leave_type;
    }

    public void setLeave_type(String leave_type) {
        this.leave_type = leave_type;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getPhone() {
        return phone;
    }

    public String getContack_identity() {
        return contack_identity;
    }

    public boolean isFinished() {
        return finished;
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }
}
