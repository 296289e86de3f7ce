/*
 * Holds the parsed question list of a course, reusing CourseIssueQuestionBean.ResultData so each
 * item has the same fields as a newly created question.
 */
package com.lorvavo.education.school.cloud.informationmodule.bean;

import java.util.List;

/**
 * Answer of mobile/course/thread/listByCourseId: the questions of a course.
 */
public class CourseQuestionListBean {

    private List<CourseIssueQuestionBean.ResultData> list;

    public List<CourseIssueQuestionBean.ResultData> getList() {
        return list;
    }

    public void setList(List<CourseIssueQuestionBean.ResultData> list) {
        this.list = list;
    }
}
