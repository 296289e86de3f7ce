/*
 * Pairs a course lesson with a status string so that a subscriber can decide what to do with that
 * lesson.
 */
package com.lorvavo.education.school.cloud.informationmodule.event;

import com.lorvavo.education.school.cloud.informationmodule.bean.CourseDetailsBean;

public class PlayCourseVideoEvent {

    /**
     * There are two status values, AUTO_PLAY and CHECK_PLAY_NEXT, and the constructor and setter
     * accept any string.
     */
    public static final String EVENT_AUTO_PLAY = "AUTO_PLAY";
    public static final String EVENT_CHECK_PLAY_NEXT = "CHECK_PLAY_NEXT";

    private CourseDetailsBean.LessonData data;
    private String status;

    public PlayCourseVideoEvent(CourseDetailsBean.LessonData data, String status) {
        this.data = data;
        this.status = status;
    }

    public CourseDetailsBean.LessonData getData() {
        return data;
    }

    public void setData(CourseDetailsBean.LessonData data) {
        this.data = data;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
