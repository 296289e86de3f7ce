/*
 * Plain data holder for one education news entry: title, source, link, publish time as a string
 * and an int icon value, each with a getter and setter.
 */
package com.lorvavo.education.school.cloud.informationmodule.bean;

/**
 * 教育资讯实体类
 */

public class EducationInformationBean {
    //标题
    private String title;
    //来源
    private String source;
    //资讯跳转项链接
    private String resourceUrl;
    //发布时间
    private String issueTime;
    //标题图标
    private int iconRes;

    /**
     * Stores each argument as given, with no checks. issueTime is kept as text and never parsed
     * here.
     */
    public EducationInformationBean(String title, String source, String resourceUrl, String issueTime, int iconRes) {
        this.title = title;
        this.source = source;
        this.resourceUrl = resourceUrl;
        this.issueTime = issueTime;
        this.iconRes = iconRes;
    }

    /**
     * Leaves every string null and iconRes 0 until the setters are called.
     */
    public EducationInformationBean() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getResourceUrl() {
        return resourceUrl;
    }

    public void setResourceUrl(String resourceUrl) {
        this.resourceUrl = resourceUrl;
    }

    public String getIssueTime() {
        return issueTime;
    }

    public void setIssueTime(String issueTime) {
        this.issueTime = issueTime;
    }

    public int getIconRes() {
        return iconRes;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }
}
