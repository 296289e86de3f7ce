/*
 * Carries one school-dynamic search hit as four strings with getters and setters and no logic.
 */
package com.lorvavo.education.school.cloud.homepage.bean;

/**
 * A school dynamic found by the global search.
 */
public class SearchSchoolMessageBean {
    private String fk_code;
    /**
     * Stored as given and may be null; nothing here supplies a default.
     */
    private String infor_name;
    /**
     * Stored as received; nothing here checks that it is a well-formed URL.
     */
    private String title_url;
    /**
     * Kept as text and never parsed or compared here.
     */
    private String update_time;

    public String getFk_code() {
        return fk_code;
    }

    public void setFk_code(String fk_code) {
        this.fk_code = fk_code;
    }

    public String getInfor_name() {
        return infor_name;
    }

    public void setInfor_name(String infor_name) {
        this.infor_name = infor_name;
    }

    public String getTitle_url() {
        return title_url;
    }

    public void setTitle_url(String title_url) {
        this.title_url = title_url;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }
}
