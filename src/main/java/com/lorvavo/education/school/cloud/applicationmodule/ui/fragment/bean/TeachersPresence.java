/*
 * A plain holder of one teacher's name and introduction text, both null until set, with no checks
 * or logic.
 */
package com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.bean;

/**
 * One teacher of the teacher presence list (selectTeachersPresence).
 */
public class TeachersPresence {
    private String workerName;
    private String introduction;

    public String getWorkerName() {
        return workerName;
    }

    public void setWorkerName(String workerName) {
        this.workerName = workerName;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }
}
