/*
 * Carries the request body for editing a schedule. A caller fills it through the setters, and
 * SchdeulePresenter.editSchedule posts it to /schedule/updateSchedule through
 * HttpScheduleModel.editSchedule; the class has no logic beyond field access.
 */
package com.lorvavo.schedule.param;

public class EditDateParam {

    /**
     * All seven fields are plain strings that stay null until set, and no setter checks or trims
     * its value, the two times included.
     */
    private String address;
    private String desc_name;
    private String end_time;
    private String fk_code;
    private String start_time;
    private String token;
    private String user_account;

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

    public String getFk_code() {
        return fk_code;
    }

    public void setFk_code(String fk_code) {
        this.fk_code = fk_code;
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

    @Override
    public String toString() {
        // Prints every field, the token included, so any log line built from this object carries
        // the session token too.
        return "EditDateParam{" +
                "address='" + address + '\'' +
                ", desc_name='" + desc_name + '\'' +
                ", end_time='" + end_time + '\'' +
                ", fk_code='" + fk_code + '\'' +
                ", start_time='" + start_time + '\'' +
                ", token='" + token + '\'' +
                ", user_account='" + user_account + '\'' +
                '}';
    }
}
