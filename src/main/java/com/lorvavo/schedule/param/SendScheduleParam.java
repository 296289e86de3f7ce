/*
 * Carries the body for creating a schedule, which SchdeulePresenter.sendSchedule posts to
 * /schedule/sendSchedule. Besides the scalar fields it holds three string lists of people in the
 * schedule, each stored exactly as the caller passes it. Only getters and setters touch the state.
 */
package com.lorvavo.schedule.param;

import java.util.List;

public class SendScheduleParam {

    /**
     * school_fk_code, s_fk_code and user_fk_code are three separate fields; each must be set on
     * its own, and none is derived from another.
     */
    private String school_fk_code;
    private String address;
    private String desc_name;
    private String end_time;
    private String s_fk_code;
    /**
     * Holds 0 when never set, while unset string fields stay null.
     */
    private int sch_type;
    private String start_time;
    private String token;
    private String user_account;
    private String user_fk_code;
    /**
     * The three lists stay null until their setters run, so an empty list and a null list are
     * different values here.
     */
    private List<String> compere;//主持人
    private List<String> participant;//参与人
    private List<String> recorder;//记录人

    public String getSchool_fk_code() {
        return school_fk_code;
    }

    public void setSchool_fk_code(String school_fk_code) {
        this.school_fk_code = school_fk_code;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getDesc_name() {
        return desc_name;
    }

    public void setDesc_name(String desc_name) {
        this.desc_name = desc_name;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getS_fk_code() {
        return s_fk_code;
    }

    public void setS_fk_code(String s_fk_code) {
        this.s_fk_code = s_fk_code;
    }

    public int getSch_type() {
        return sch_type;
    }

    public void setSch_type(int sch_type) {
        this.sch_type = sch_type;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUser_account() {
        return user_account;
    }

    public void setUser_account(String user_account) {
        this.user_account = user_account;
    }

    public String getUser_fk_code() {
        return user_fk_code;
    }

    public void setUser_fk_code(String user_fk_code) {
        this.user_fk_code = user_fk_code;
    }

    public List<String> getCompere() {
        return compere;
    }

    /**
     * Stores the caller's list itself rather than a copy, so later edits to that list also change
     * what this param holds; setParticipant and setRecorder work the same way.
     */
    public void setCompere(List<String> compere) {
        this.compere = compere;
    }

    public List<String> getParticipant() {
        return participant;
    }

    public void setParticipant(List<String> participant) {
        this.participant = participant;
    }

    public List<String> getRecorder() {
        return recorder;
    }

    public void setRecorder(List<String> recorder) {
        this.recorder = recorder;
    }

    @Override
    public String toString() {
        // Lists every field except school_fk_code, so that value never appears in log output built
        // from this string, though token does.
        return "SendScheduleParam{" +
                "address='" + address + '\'' +
                ", desc_name='" + desc_name + '\'' +
                ", end_time='" + end_time + '\'' +
                ", s_fk_code='" + s_fk_code + '\'' +
                ", sch_type=" + sch_type +
                ", start_time='" + start_time + '\'' +
                ", token='" + token + '\'' +
                ", user_account='" + user_account + '\'' +
                ", user_fk_code='" + user_fk_code + '\'' +
                ", compere=" + compere +
                ", participant=" + participant +
                ", recorder=" + recorder +
                '}';
    }
}
