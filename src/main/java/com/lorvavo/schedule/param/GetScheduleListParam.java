/*
 * Carries the body for fetching the schedules for one time value.
 * SchdeulePresenter.getScheduleList posts it to /schedule/getscheduleList through
 * HttpScheduleModel, and the reply arrives as GetScheduleListBean.
 */
package com.lorvavo.schedule.param;

public class GetScheduleListParam {

    private String fk_code;
    /**
     * sch_type and type are ints, so if a caller never sets them they hold 0, while the string
     * fields stay null.
     */
    private int sch_type;
    /**
     * time is kept as an unparsed string whose format is whatever the caller supplies.
     */
    private String time;
    private String token;
    private int type;
    private String user_account;
    private String user_fk_code;

    public String getFk_code() {
        return fk_code;
    }

    public void setFk_code(String fk_code) {
        this.fk_code = fk_code;
    }

    public int getSch_type() {
        return sch_type;
    }

    public void setSch_type(int sch_type) {
        this.sch_type = sch_type;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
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

    @Override
    public String toString() {
        // Includes token, so logging this object writes the token out.
        return "GetScheduleListParam{" +
                "fk_code='" + fk_code + '\'' +
                ", sch_type=" + sch_type +
                ", time='" + time + '\'' +
                ", token='" + token + '\'' +
                ", type=" + type +
                ", user_account='" + user_account + '\'' +
                ", user_fk_code='" + user_fk_code + '\'' +
                '}';
    }
}
