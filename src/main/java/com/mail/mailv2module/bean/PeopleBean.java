/*
 * Adds derived getters over PeopleBaseBean's alternative fields: each getFinal* passes candidates
 * in priority order to getStringNotNull. getFinalSingleCourse prefers the first subject in the
 * list and falls back to the course name.
 */
package com.mail.mailv2module.bean;

import com.ys.jsst.pmis.commommodule.util.ListUtil;
import com.ys.jsst.pmis.commommodule.util.StringUtils;

public class PeopleBean extends PeopleBaseBean {
    public String getFinalName() {
        return getStringNotNull(getName(), getWorkerName(), getStuName(), getUserName());
    }

    public String getFinalTel() {
        return getStringNotNull(getTel(), getPhone(), getWorkerTel());
    }

    public String getFinalSex() {
        return getStringNotNull(getSex(), getStuGender(), getWorkerGender());
    }

    public String getFinalFkCode() {
        return getStringNotNull(getFk_code(), getFkCode(), getUserFkCode(), getWorkerFkCode());
    }

    public String getFinalSingleCourse() {
        return !ListUtil.isEmpty(getSubject_list()) ? getSubject_list().get(0) : getStringNotNull(getCourseName());
    }

    public String getFinalHeadPic() {
        return getStringNotNull(getUserImg(), getHead_image(), getHeadImg());
    }

    /**
     * Argument order is the priority, so with name empty and workerName set, workerName is
     * returned. If every argument is empty an empty string comes back, never null.
     */
    public String getStringNotNull(String... strings) {
        for (String string : strings) {
            if (!StringUtils.isEmpty(string)) {
                return string;
            }
        }
        return "";
    }
}
