package com.bean;

/**
 * A campus of the user's school, as the timetable's campus list returns it.
 */
public class NetCampusBean {
    private String campus_fk_code;
    private String campu_name;

    public String getCampus_fk_code() {
        return campus_fk_code;
    }

    public void setCampus_fk_code(String campus_fk_code) {
        this.campus_fk_code = campus_fk_code;
    }

    public String getCampu_name() {
        return campu_name;
    }
}
