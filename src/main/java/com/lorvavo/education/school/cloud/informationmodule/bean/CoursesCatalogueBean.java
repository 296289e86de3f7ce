package com.lorvavo.education.school.cloud.informationmodule.bean;

import java.util.List;

/**
 * One chapter of the catalogue list: its lessons, without the chapter's header entry.
 */
public class CoursesCatalogueBean {

    private List<CourseDetailsBean.LessonData> data;

    public List<CourseDetailsBean.LessonData> getData() {
        return data;
    }

    public void setData(List<CourseDetailsBean.LessonData> data) {
        this.data = data;
    }
}
