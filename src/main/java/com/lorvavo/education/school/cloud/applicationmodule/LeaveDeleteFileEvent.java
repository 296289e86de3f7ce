/*
 * Carries one url, set only in the constructor and read through getUrl.
 */
package com.lorvavo.education.school.cloud.applicationmodule;

/**
 * <p>请假页面的删除文件事件
 */
public class LeaveDeleteFileEvent {

    private String url;

    public LeaveDeleteFileEvent(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
