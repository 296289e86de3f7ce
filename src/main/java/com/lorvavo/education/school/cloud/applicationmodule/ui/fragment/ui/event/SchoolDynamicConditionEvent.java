/*
 * Event carrying an int type and a SchoolNewsBean.DataBean. Both fields are public and also have
 * getters and setters, so callers may read or change either one directly without going through the
 * accessors.
 */
package com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.ui.event;

import com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.bean.SchoolNewsBean;

public class SchoolDynamicConditionEvent {
    public int type;
    public SchoolNewsBean.DataBean schoolBean;

    public SchoolDynamicConditionEvent(int type, SchoolNewsBean.DataBean schoolBean) {
        this.type = type;
        this.schoolBean = schoolBean;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public SchoolNewsBean.DataBean getSchoolBean() {
        return schoolBean;
    }

    public void setSchoolBean(SchoolNewsBean.DataBean schoolBean) {
        this.schoolBean = schoolBean;
    }
}
