/*
 * Request body for HttpModel.sendSch, which replies with a SendSchBean. It carries the schedule's
 * text fields, time range, type and owner, plus three lists of people, each set separately through
 * setters. Start and end times are plain strings, so no format or ordering check happens here, and
 * whatever the caller sets is passed on unchanged.
 */
package com.lorvavo.education.school.cloud.voicemodule.param;

import java.util.List;

public class SendSchParam {

    private String address;
    private String desc_name;
    private String end_time;
    /**
     * fk_code is an int that defaults to 0 when unset, while s_fk_code just below is a String; the
     * two are independent.
     */
    private int fk_code;
    private String s_fk_code;
    private int sch_type;
    private String start_time;
    private String token;
    private String user_account;
    private String user_fk_code;
    /**
     * compere, participant and recorder stay null until set, and their setters keep the caller's
     * list reference, so later edits to that list show up here.
     */
    private List<String> compere;
    private List<String> participant;
    private List<String> recorder;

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

    public int getFk_code() {
        return fk_code;
    }

    public void setFk_code(int fk_code) {
        this.fk_code = fk_code;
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
}
