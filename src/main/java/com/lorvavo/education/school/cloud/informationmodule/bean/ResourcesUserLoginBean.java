package com.lorvavo.education.school.cloud.informationmodule.bean;

/**
 * Answer of mobile/logsync: the session of the course-resource server.
 */
public class ResourcesUserLoginBean {

    private String sessionId;

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }
}
