/*
 * Data holder for one study resource list entry: a title, a title color string and an intor object
 * of type StudyResourcesListDemoUtils.StudyResourcesData. StudyResourceListHolder reads intor for
 * the row title and passes it on to the details screen.
 */
package com.lorvavo.education.school.cloud.informationmodule.bean;

import com.lorvavo.education.school.cloud.informationmodule.utils.StudyResourcesListDemoUtils;

/**
 * 学讲资源实体类
 */

public class StudyResourceBean {
    //标题
    private String title;
    //标题字体颜色
    private String titleTextColor;
    //内容
    private StudyResourcesListDemoUtils.StudyResourcesData intor;


    public StudyResourceBean(String title, String titleTextColor, StudyResourcesListDemoUtils.StudyResourcesData intro) {
        this.title = title;
        this.titleTextColor = titleTextColor;
        // The parameter named intro is stored in the field intor, which getIntor and setIntor use.
        this.intor = intro;
    }

    public StudyResourceBean() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public StudyResourcesListDemoUtils.StudyResourcesData getIntor() {
        return intor;
    }

    public void setIntor(StudyResourcesListDemoUtils.StudyResourcesData intor) {
        this.intor = intor;
    }

    public String getTitleTextColor() {
        return titleTextColor;
    }

    public void setTitleTextColor(String titleTextColor) {
        this.titleTextColor = titleTextColor;
    }
}
