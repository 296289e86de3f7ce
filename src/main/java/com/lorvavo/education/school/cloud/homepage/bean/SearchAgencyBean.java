/*
 * Carries one leave or trip search hit as plain fields with getters and setters and no logic. Both
 * int codes default to 0 when unset. By the class comment, that reads as a trip (app_type is not
 * 1) that was refused (pro_status 0), so callers cannot tell an unset code from a real one.
 */
package com.lorvavo.education.school.cloud.homepage.bean;

/**
 * A leave or business-trip application found by the global search. app_type 1 is leave, any other
 * value a trip; pro_status 0 refused, 1 draft, 2 approved, 3 in approval.
 */
public class SearchAgencyBean {
    /**
     * Opaque key string; nothing here checks its form.
     */
    private String fk_code;
    private int app_type;
    private int pro_status;
    private String user_name;
    /**
     * Stored as given; nothing here loads or checks the image reference.
     */
    private String user_img;
    /**
     * The three times are kept as received text and are never parsed or compared here, so ordering
     * start_time before end_time is not enforced.
     */
    private String create_time;
    private String start_time;
    private String end_time;

    public String getFk_code() {
        return fk_code;
    }

    public void setFk_code(String fk_code) {
        this.fk_code = fk_code;
    }

    public int getApp_type() {
        return app_type;
    }

    public void setApp_type(int app_type) {
        this.app_type = app_type;
    }

    public int getPro_status() {
        return pro_status;
    }

    public void setPro_status(int pro_status) {
        this.pro_status = pro_status;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getUser_img() {
        return user_img;
    }

    public void setUser_img(String user_img) {
        this.user_img = user_img;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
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
}
