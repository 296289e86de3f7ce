/*
 * Placeholder home-page item that carries only a head id, 0 until set.
 */
package com.lorvavo.education.school.cloud.homepage.bean;

public class HomePageEmptyBean {
    private long headId;

    public long getHeadId() {
        return headId;
    }

    public void setHeadId(long headId) {
        this.headId = headId;
    }
}
