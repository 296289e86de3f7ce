/*
 * Plain data holder for a question and the person who asked it. It holds avatar, user name, time
 * asked and content, all as strings, each with a getter and setter.
 */
package com.lorvavo.education.school.cloud.informationmodule.bean;

/**
 * 提问者信息实体类
 */

public class QuestionerBean {
    //头像
    private String userIcon;

    //用户名称
    private String userName;

    //提问时间
    private String putForwardTime;

    //提问内容
    private String content;

    public QuestionerBean(String userIcon, String userName, String putForwardTime, String content) {
        this.userIcon = userIcon;
        this.userName = userName;
        this.putForwardTime = putForwardTime;
        // All four values are kept as given, and the time stays text, not a parsed date.
        this.content = content;
    }

    /**
     * Leaves all four fields null until they are set.
     */
    public QuestionerBean() {
    }

    public String getUserIcon() {
        return userIcon;
    }

    public void setUserIcon(String userIcon) {
        this.userIcon = userIcon;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPutForwardTime() {
        return putForwardTime;
    }

    public void setPutForwardTime(String putForwardTime) {
        this.putForwardTime = putForwardTime;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
