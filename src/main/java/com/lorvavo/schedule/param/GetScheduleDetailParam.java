/*
 * Collects the request values in plain fields, with no setter checking its input.
 */
package com.lorvavo.schedule.param;

/**
 * Body of /schedule/getScheduleDetil; type 1 is a schedule, 2 a meeting.
 */
public class GetScheduleDetailParam {
    private String fk_code;
    private String token;
    private String user_account;
    /**
     * An int, so an unset type reads 0, which is neither the schedule value 1 nor the meeting
     * value 2.
     */
    private int type;

    public String getFk_code() {
        return fk_code;
    }

    public void setFk_code(String fk_code) {
        this.fk_code = fk_code;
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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
