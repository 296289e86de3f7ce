package com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.ui.bean;

/**
 * One row of the more-apps list: type 1 rows are the sortable tiles, others plain apps.
 */
public class AppBean {
    private int type;
    private String name;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
