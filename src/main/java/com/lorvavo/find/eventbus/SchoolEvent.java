/*
 * Pairs an int type with a SchoolBean.DataBean; both fields are public and also have getters and
 * setters, so either way can read or replace them.
 */
package com.lorvavo.find.eventbus;

import com.lorvavo.find.bean.SchoolBean;

public class SchoolEvent {
    public int type;
    public SchoolBean.DataBean schoolBean;

    public SchoolEvent(int type, SchoolBean.DataBean  schoolBean) {
        this.type = type;
        this.schoolBean = schoolBean;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public SchoolBean.DataBean getSchoolBean() {
        return schoolBean;
    }

    public void setSchoolBean(SchoolBean.DataBean schoolBean) {
        this.schoolBean = schoolBean;
    }
}
